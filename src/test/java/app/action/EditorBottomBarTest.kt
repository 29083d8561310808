/*
 * Robolectric tests of BaseEditorActivity's bottom bar, using a small Editor subclass whose bar is
 * a plain EditorBottomBar and whose delegate is a PremiumViewModel for the enhance tool. Done
 * first asks the delegate whether today's save counter is over the limit: if so it shows
 * DailyLimitBottomSheet, otherwise it runs the setupViews hook, which Editor counts in finishes. A
 * second test checks the result that finishWithResult hands back and that Cancel ends the screen.
 */
package app.action

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.bitmap.BitmapUtils
import app.dialog.DailyLimitBottomSheet
import app.imageutil.AppPrefs
import app.network.ApiCall
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.EditorBottomBar
import ixvelio.app.remove.data.SaveCounter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The editors' bottom bar (BaseEditorActivity): Done checks the daily limit, Cancel goes back, the result goes back to the caller. */
@RunWith(RobolectricTestRunner::class)
class EditorBottomBarTest {

    /** An editor of the enhance tool: Done's finish hook only counts. */
    class Editor : BaseEditorActivity() {
        /**
         * Counts calls to setupViews, the hook the Done path runs when it goes ahead; 0 means Done
         * was blocked.
         */
        var finishes = 0
        /**
         * Lazy, so the same bar is returned by getBottomBar and set as the content view in
         * onCreate.
         */
        private val bar by lazy { EditorBottomBar(this, null) }
        private val delegate by lazy {
            // Overriding getToolName makes the daily-limit check read the enhance_image counter.
            object : PremiumViewModel(BitmapUtils, PremiumViewModelFactory.repository, this, ApiCall()) {
                override fun getToolName() = "enhance_image"
            }
        }

        override fun getBottomBar() = bar
        override fun getEditorDelegate(): PremiumViewModel = delegate
        override fun setupViews() {
            finishes++
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(bar)
            // Wires the bar's Done and Cancel clicks after the bar is in the content view, so
            // findViewById on the activity finds its buttons.
            setupBottomBar(bar, R.string.common_ok)
        }
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun doneOverTheDailyLimitOpensTheLimitSheetInsteadOfFinishing() {
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        // Setting defaults completes asynchronously, so the main looper is idled until the task is
        // done and the shipped limits are in place.
        while (!defaults.isComplete) idle()
        val editor = Robolectric.buildActivity(Editor::class.java).setup().get()
        // Forces the lazy delegate to be built before the counter is stored below.
        editor.getEditorDelegate()
        // Three enhance saves today; with the shipped defaults this is over the enhance limit (see
        // PremiumViewModelTest).
        AppPrefs.saveCounter(SaveCounter(enhanceImage = 3))
        idle()
        editor.findViewById<View>(R.id.bottom_bar_done).performClick()
        idle()
        // Over the limit, Done shows the limit sheet and does not run the finish hook.
        assertTrue(editor.supportFragmentManager.fragments.any { it is DailyLimitBottomSheet })
        assertEquals(0, editor.finishes)
        // With the premium flag set, the next click goes through, and the hook has run without any
        // idling.
        AppPrefs.putBoolean(app, "IS_PREMIUM", true)
        editor.findViewById<View>(R.id.bottom_bar_done).performClick()
        assertEquals(1, editor.finishes)
    }

    @Test
    fun cancelGoesBackAndAResultGoesBackToTheCaller() {
        val editor = Robolectric.buildActivity(Editor::class.java).setup().get()
        val result = Uri.parse("file:///tmp/out.png")
        // The result carries RESULT_OK with the URI under "uri" and the tool name under "service".
        editor.finishWithResult(result, "enhance_image")
        val shadow = shadowOf(editor)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertEquals(result, shadow.resultIntent.getParcelableExtra<Uri>("uri"))
        assertEquals("enhance_image", shadow.resultIntent.getStringExtra("service"))
        // A fresh editor, since the first one is already finishing after finishWithResult.
        val other = Robolectric.buildActivity(Editor::class.java).setup().get()
        other.findViewById<View>(R.id.bottom_bar_cancel).performClick()
        assertTrue(other.isFinishing)
    }
}
