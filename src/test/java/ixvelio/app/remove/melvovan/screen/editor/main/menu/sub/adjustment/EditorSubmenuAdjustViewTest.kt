/*
 * Builds the layer editor, then makes its adjust submenu visible and measures and lays it out by
 * hand at 1000 wide, so the slider has a real size. Every list the submenu passes to its adjust
 * listener is recorded. A tap at three quarters of the slider's width must switch the adjustment
 * on and send the slider's value. Turning the switch off must send an empty list.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The layer editor's adjust submenu: a drag turns the switch on and hands over the amount. */
@RunWith(RobolectricTestRunner::class)
class EditorSubmenuAdjustViewTest {

    @Test
    fun dragTurnsTheAdjustmentOnAndSwitchingOffClearsIt() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), LayerEditorActivity::class.java)
            .putExtra("data", Template(id = "t1", aspectRatio = AspectRatio(1080, 1920)))
        val activity = Robolectric.buildActivity(LayerEditorActivity::class.java, intent).setup().get()
        val menu = activity.findViewById<EditorSubmenuAdjustView>(R.id.sub_menu_adjust)
        val sent = mutableListOf<List<*>>()
        menu.setAdjustListener { sent += it }
        menu.visibility = View.VISIBLE
        // The width is exact, and the height is left to the view and read back as measuredHeight
        // on the next line.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        menu.layout(0, 0, 1000, menu.measuredHeight)

        val slider = menu.binding.slider
        // The tap lands on the slider's vertical middle.
        val y = slider.height / 2f
        val t = SystemClock.uptimeMillis()
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, slider.width * 0.75f, y, 0))
        // A down and an up at the same point form a tap rather than a drag.
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, slider.width * 0.75f, y, 0))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(menu.binding.switchItem.switchView.isChecked)
        // The last call carries one element, the amount, as a Float.
        val amount = sent.last().single() as Float
        // The amount sent must equal the slider's own value after the tap.
        assertEquals(slider.value, amount)
        assertTrue(amount > 0f)

        menu.binding.switchItem.switchView.performClick()
        // Switching off sends an empty list, which clears the adjustment.
        assertEquals(emptyList<Float>(), sent.last())
    }
}
