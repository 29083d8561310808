/*
 * Robolectric tests of the watermark rule, run against the shipped Remote Config defaults that
 * @Before loads. Saving a bitmap as a free user must keep a separate logo-free URI, while a
 * premium save gives one URI for both. On a screen whose layout has the watermark container, the
 * container is shown to free users and hidden for premium ones, and a tap opens LogoRemoveDialog,
 * whose two buttons are checked through tapInLogoDialog.
 */
package app.action

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.bitmap.BitmapUtils
import app.dialog.LogoRemoveDialog
import app.imageutil.AppPrefs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.R
import ixvelio.app.remove.base.ContainerFragmentActivity
import ixvelio.app.remove.screen.premium.PremiumPlanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A free user's saved image and screen carry the logo, a premium one's not; a tap on it offers its removal. */
@RunWith(RobolectricTestRunner::class)
class WatermarkTest {
    private val app = ApplicationProvider.getApplicationContext<IxveLioApplication>()

    /**
     * idleFor advances the paused looper's clock by ms and runs every task due by then; with 0
     * only tasks already due run.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Before
    fun shippedDefaults() {
        // The logo rule reads the Remote Config defaults the app ships with.
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        // The async defaults task is polled by idling until it completes, before any test reads
        // the logo rule.
        while (!defaults.isComplete) idle()
    }

    /** A screen whose layout holds the watermark container, after its setup job has run. */
    private fun screenWithWatermark(): Pair<ContainerFragmentActivity, View> {
        val intent = Intent(app, ContainerFragmentActivity::class.java).putExtra("KEY_FRAGMENT", Fragment::class.java.name)
        // Only create runs here, so the container can be put in place before start and resume.
        val controller = Robolectric.buildActivity(ContainerFragmentActivity::class.java, intent).create()
        // The view carries the watermark_container id, so the screen's watermark set-up can find
        // it in the content view.
        val container = FrameLayout(controller.get()).apply { id = R.id.watermark_container }
        controller.get().setContentView(container)
        controller.start().resume()
        // Advances 300 ms so the delayed set-up has run before the container is returned.
        idle(300)
        return controller.get() to container
    }

    @Test
    fun aFreeUsersSavedImageGetsTheLogoAndKeepsAnOriginalAPremiumOnesNot() {
        val bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
        // No premium flag is set, so this save is a free user's and gets the logo.
        val free = BitmapUtils.saveBitmapToGallery(bitmap)!!
        assertNotEquals("the logo-free original is kept apart", free.savedUri, free.nonWatermarkUri)
        // Premium saves skip the logo, so both URIs are the same.
        AppPrefs.putBoolean(app, "IS_PREMIUM", true)
        val premium = BitmapUtils.saveBitmapToGallery(bitmap)!!
        assertEquals(premium.savedUri, premium.nonWatermarkUri)
    }

    @Test
    fun aFreeUserSeesTheLogoAndATapOffersToRemoveIt() {
        val (activity, container) = screenWithWatermark()
        assertEquals(View.VISIBLE, container.visibility)
        // Tapping the visible logo adds LogoRemoveDialog after idling.
        container.performClick()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is LogoRemoveDialog })
    }

    /** The remove-logo dialog, opened by a tap on the logo, with one of its buttons tapped. */
    private fun tapInLogoDialog(button: Int): ContainerFragmentActivity {
        val (activity, container) = screenWithWatermark()
        container.performClick()
        idle()
        // The dialog is fetched as a fragment, so its button is found in its own view.
        val dialog = activity.supportFragmentManager.fragments.first { it is LogoRemoveDialog }
        dialog.requireView().findViewById<View>(button).performClick()
        idle()
        return activity
    }

    @Test
    fun whileNoAdHasLoadedTheWatchAdButtonLeavesTheLogoOnAndTheDialogOpen() {
        // No ad loads in this test, so the watch-ad preference stays false and the dialog stays
        // open.
        val activity = tapInLogoDialog(R.id.btnRemoveLogoAds)
        assertFalse(AppPrefs.getBooleanPref(app, "disable_watermark_by_watch_ads", false))
        assertTrue(activity.supportFragmentManager.fragments.any { it is LogoRemoveDialog })
    }

    @Test
    fun theGoPremiumButtonOpensThePlansScreenAndCloses() {
        val activity = tapInLogoDialog(R.id.btnRemoveLogoPremium)
        // Go-premium starts PremiumPlanActivity and removes the dialog.
        assertEquals(PremiumPlanActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.supportFragmentManager.fragments.none { it is LogoRemoveDialog })
    }

    @Test
    fun aPremiumUserSeesNoLogo() {
        // The premium flag is set before the screen is built, so its set-up hides the container.
        AppPrefs.putBoolean(app, "IS_PREMIUM", true)
        val (_, container) = screenWithWatermark()
        assertEquals(View.GONE, container.visibility)
    }
}
