/*
 * Opens the video editor on a file URI and checks how the free and premium tiers differ, through
 * its views and its stored preferences. Each open() call builds a fresh activity, but preferences
 * written inside one test carry over between calls, so later launches see earlier counts. The
 * second test sets the premium flag in the app's preferences between its two launches.
 */
package ixvelio.app.remove.screen.video.enhance

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.imageutil.AppPrefs
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tg.AppContext

/** The video editor: the duration tooltip for free users, and the limit each tier gets. */
@RunWith(RobolectricTestRunner::class)
class VideoEnhancerEditorActivityTest {

    /**
     * Drives the activity through its whole start-up and drains the main looper, so the views
     * reflect work posted during start-up; the clip does not exist.
     */
    private fun open(): VideoEnhancerEditorActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), VideoEnhancerEditorActivity::class.java)
            .setData(Uri.parse("file:///nonexistent/clip.mp4"))
        val activity = Robolectric.buildActivity(VideoEnhancerEditorActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun VideoEnhancerEditorActivity.view(id: Int): View = findViewById(id)

    @Test
    fun freeUserSeesTooltipOnFirstThreeLaunchesOnly() {
        // Four launches in a row, with the tooltip's visibility read right after each one.
        val shown = (1..4).map { open().view(R.id.tvTooltip).visibility == View.VISIBLE }
        assertEquals(listOf(true, true, true, false), shown)
        // The launch counter stops at 3, because the fourth launch, which shows no tooltip, does
        // not raise it.
        assertEquals(3, AppPrefs.getIntPref(AppContext.get(), "KEY_VIDEO_ENHANCER_TOOLTIP"))
        assertEquals(2, AppPrefs.getIntPref(AppContext.get(), "VIDEO_ENHANCER_HOME_INSTRUCTION_STATUS"))
    }

    @Test
    fun durationLimitFollowsTheTier() {
        val free = open()
        free.updateDurationLimit()
        assertEquals("0:15", (free.view(R.id.tvLabel) as TextView).text.toString())
        assertEquals(free.getString(R.string.tooltip_enhance_video_duaration_limited, 15L),
            (free.view(R.id.tvTooltip) as TextView).text.toString())
        assertEquals(View.VISIBLE, free.view(R.id.proBadge).visibility)

        // commit() writes the flag synchronously, so the next launch reads the premium tier.
        AppContext.get().getSharedPreferences(IxveLioApplication.PREFERENCES_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean("IS_PREMIUM", true).commit()
        val pro = open()
        pro.updateDurationLimit()
        // No tooltip for premium users, and their launches are not counted.
        assertEquals(View.GONE, pro.view(R.id.tvTooltip).visibility)
        // Robolectric starts each test with empty preferences, so the counter holds only the free
        // launch above, which gives 1.
        assertEquals(1, AppPrefs.getIntPref(AppContext.get(), "KEY_VIDEO_ENHANCER_TOOLTIP"))
        assertEquals(View.GONE, pro.view(R.id.proBadge).visibility)
    }
}
