/*
 * Starts ResizeActivity with ResizeData for a 1080x1920 ratio, a white background item and a file
 * URI. The title must first show the original size. Fill then Done must finish with RESULT_OK and
 * a ResizeResult.
 */
package ixvelio.app.remove.melvovan.screen.editor.resize

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The resize screen starts on the original size; Fill then Done hands the chosen size and mode back. */
@RunWith(RobolectricTestRunner::class)
class ResizeActivityTest {

    @Test
    fun fillThenDoneReturnsTheResize() {
        val data = ResizeActivity.ResizeData(
            AspectRatio(1080, 1920),
            EditorMenuBackgroundItem(color = "#ffffff", layerId = 1),
            Uri.parse("file:///nothing.png"),
        )
        val intent = Intent(ApplicationProvider.getApplicationContext(), ResizeActivity::class.java).putExtra("data", data)
        val activity = Robolectric.buildActivity(ResizeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The title is the width and the height joined by " x ".
        assertEquals("1080 x 1920", activity.binding.sizeTitle.text.toString())

        activity.binding.tvFill.performClick()
        // Fill becomes the selected mode.
        assertTrue(activity.binding.tvFill.isSelected)
        activity.binding.tvDone.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent.getParcelableExtra<ResizeActivity.ResizeResult>("result")!!
        // No other size was chosen, so both ratios stay 1080x1920 and only the mode, "FILL",
        // reflects the taps.
        assertEquals(ResizeActivity.ResizeResult(AspectRatio(1080, 1920), AspectRatio(1080, 1920), "FILL"), result)
    }
}
