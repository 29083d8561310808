package ixvelio.app.remove.screen.video.enhance.view

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.slider.Slider
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.UnSeekableSeekBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ot.CompareMode

/** The video compare view: its modes move the split, the time slider reaches it through the shared dispatcher, and a missing video changes nothing. */
@RunWith(RobolectricTestRunner::class)
class BeforeAfterVideoSliderTest {

    @Test
    fun modesMoveSplitAndTimeSliderUpdatesLabel() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = BeforeAfterVideoSlider(activity, null)
        activity.setContentView(view)
        val exactly = View.MeasureSpec.EXACTLY
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, exactly), View.MeasureSpec.makeMeasureSpec(800, exactly))
        view.layout(0, 0, 1000, 800)
        val seekbar = view.findViewById<UnSeekableSeekBar>(R.id.seekbar)
        val flAfter = view.findViewById<FrameLayout>(R.id.flAfter)

        // A new view starts in compare mode with the split in the middle.
        assertEquals(seekbar.max / 2, seekbar.progress)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.groupSlider).visibility)

        view.setMode(CompareMode.ORIGIN)
        assertEquals(View.GONE, view.findViewById<View>(R.id.groupSlider).visibility)
        assertEquals(seekbar.max, seekbar.progress)
        view.setProgressPosition(25)
        assertEquals(flAfter.width * 25 / seekbar.max, flAfter.clipBounds.left)
        assertEquals(flAfter.clipBounds.left, view.findViewById<View>(R.id.flBefore).clipBounds.right)

        // No video yet: the duration is unknown (negative), so the remaining time reads 00:00.
        view.findViewById<Slider>(R.id.slider).value = 0.5f
        assertEquals("00:00", view.findViewById<TextView>(R.id.tv_time).text.toString())

        val loads = mutableListOf<Boolean>()
        view.loadVideoCompleteListener = { loads += it }
        view.setVideoUris(null, Uri.parse("file:///after.mp4"))
        assertEquals(emptyList<Boolean>(), loads)
        view.stopPlayers()
    }
}
