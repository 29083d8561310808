/*
 * Robolectric tests of the version check BaseActivity screens run in onCreate, driven by a
 * VERSION_CONFIG JSON put into Remote Config defaults before the screen is built. Status 2 is
 * expected to show a non-cancelable update dialog on any screen, whose button opens the update
 * URL; status 1 shows an update offer with a cancel button, but only on the home screen. The
 * @After hook restores the shipped defaults, since Remote Config state outlives each test.
 */
package app.action

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dialog.MessageDialog
import ixvelio.app.remove.R
import ixvelio.app.remove.base.ContainerFragmentActivity
import ixvelio.app.remove.screen.home.HomeComposeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The version check every BaseActivity screen runs in onCreate, fed by Remote Config. */
@RunWith(RobolectricTestRunner::class)
class VersionCheckTest {

    /**
     * status is the only varying field; the other JSON values are checked as literal texts by the
     * tests.
     */
    private fun remoteVersion(status: Int) {
        // On top of the shipped values: the app's config objects keep what they first read.
        shippedDefaults()
        // Every current value is copied as a string, so the new default set keeps all shipped keys
        // alongside VERSION_CONFIG.
        val shipped = FirebaseRemoteConfig.getInstance().all.mapValues { it.value.asString() }
        val task = FirebaseRemoteConfig.getInstance().setDefaultsAsync(shipped + ("VERSION_CONFIG" to
            """{"status":$status,"title":"New version","message":"Please update","max_version_show":"9.9.9","url_update":"https://store.example/app"}"""))
        // The defaults task completes asynchronously; the main looper is idled until it is done,
        // before any screen reads the config.
        while (!task.isComplete) shadowOf(Looper.getMainLooper()).idle()
    }

    /** Remote Config outlives each test's app: the shipped defaults go back for the tests that follow. */
    @After
    fun shippedDefaults() {
        val task = FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        while (!task.isComplete) shadowOf(Looper.getMainLooper()).idle()
    }

    private fun screen(): ContainerFragmentActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ContainerFragmentActivity::class.java)
            .putExtra("KEY_FRAGMENT", Fragment::class.java.name)
        return Robolectric.buildActivity(ContainerFragmentActivity::class.java, intent).setup().get()
    }

    /**
     * Idles first so a dialog shown from onCreate has been added, then returns the first
     * MessageDialog or null.
     */
    private fun BaseActivity.messageDialog(): MessageDialog? {
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.fragments.filterIsInstance<MessageDialog>().firstOrNull()
    }

    @Test
    fun requiredUpdateShowsTheForceUpdateDialogWhoseButtonOpensTheStore() {
        // Status 2 requires the update.
        remoteVersion(2)
        val activity = screen()
        val dialog = activity.messageDialog()!!
        val view = dialog.requireView()
        assertEquals("New version", view.findViewById<TextView>(R.id.message_title).text.toString())
        assertEquals("Please update", view.findViewById<TextView>(R.id.message_text).text.toString())
        // Not cancelable, so the required update cannot be dismissed.
        assertFalse(dialog.isCancelable)
        val button = view.findViewById<TextView>(R.id.message_primary)
        assertEquals(activity.getString(R.string.popup_force_update_btn_update), button.text.toString())
        button.performClick()
        // The button starts an ACTION_VIEW intent whose data is the url_update value.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://store.example/app", opened.dataString)
    }

    @Test
    fun optionalUpdateIsOfferedOnlyOnTheHomeScreen() {
        remoteVersion(1)
        // Status 1 on a non-home screen shows no dialog.
        assertNull(screen().messageDialog())
        // The same config on the home screen offers the update.
        val home = Robolectric.buildActivity(HomeComposeActivity::class.java).setup().get()
        val view = home.messageDialog()!!.requireView()
        assertEquals("New version", view.findViewById<TextView>(R.id.message_title).text.toString())
        assertEquals(home.getString(R.string.popup_update_available_btn_update),
            view.findViewById<TextView>(R.id.message_primary).text.toString())
        assertEquals(home.getString(R.string.common_cancel),
            view.findViewById<TextView>(R.id.message_secondary).text.toString())
    }
}
