/*
 * Creates BeforeAfterImageSlider in a bare activity and gives it an empty before file. It then
 * measures and lays the slider out at 1000x500, so clip bounds have a width to work from. The test
 * checks the visibility of the after side and the slider group, then the clip edges after
 * updateSliderPosition. Last, it checks that a real after image brings the slider back.
 */
package ixvelio.app.remove.customview

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The enhance screen's before/after slider: a new before image hides the after side; the divider cuts both frames. */
@RunWith(RobolectricTestRunner::class)
class BeforeAfterImageSliderTest {

    @Test
    fun beforeImageHidesAfterSideAndSliderCutsFramesAtProgress() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val slider = BeforeAfterImageSlider(activity, null)
        activity.setContentView(slider)
        // An empty temp file is enough here, because the checks below look only at visibility.
        val file = File.createTempFile("before", ".png")
        slider.setBeforeImage(file.path)
        assertEquals(View.INVISIBLE, slider.binding.afterImageViewId.visibility)
        assertEquals(View.GONE, slider.binding.groupSlider.visibility)

        val exactly = View.MeasureSpec.EXACTLY
        slider.measure(View.MeasureSpec.makeMeasureSpec(1000, exactly), View.MeasureSpec.makeMeasureSpec(500, exactly))
        slider.layout(0, 0, 1000, 500)
        slider.updateSliderPosition(25)
        // The cut is the width times progress divided by the seekbar maximum, multiplied first and
        // then divided in integers. With a maximum of 100 this gives 1000 * 25 / 100 = 250, so the
        // after frame starts at 250 and the before frame ends there.
        val cut = 1000 * 25 / slider.binding.seekbar.max
        assertEquals(cut, slider.binding.flAfter.clipBounds.left)
        assertEquals(cut, slider.binding.flBefore.clipBounds.right)
        // The divider line must follow the thumb's horizontal offset exactly.
        assertEquals(slider.binding.viewThumb.translationX, slider.binding.seekbarDivider.translationX, 0f)

        // The after picture shows the slider, which listens to the zoom again.
        val after = File.createTempFile("after", ".png")
        // Unlike the before file, this is a decodable 40x20 PNG, so showImage has pixels to load.
        after.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        slider.showImage(after.path, true)
        assertEquals(View.VISIBLE, slider.binding.groupSlider.visibility)
        assertTrue(slider.binding.zoomLayout.a.e.c.contains(slider))
    }
}
