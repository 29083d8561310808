/*
 * Tests IxveLioPadView on its own inside a plain AppCompatActivity. pad() sizes it to 400x400,
 * gives it a blank 200x200 bitmap and advances the main looper by 500 ms, so delayed setup has
 * run. touch sends single-pointer events, and secondFinger builds two-pointer events to imitate a
 * second finger. The tests check three things: getBrushBitmap stays null until a one-finger
 * stroke, a second finger stops drawing, and in AUTO mode a tap on a detected object toggles its
 * selection and reports it through the toggle callback.
 */
package ixvelio.app.remove.screen.editor.brushview

import android.graphics.Bitmap
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.listeners.RemoveObjectTool
import com.google.gson.Gson
import ixvelio.app.remove.network.model.DetectObjectModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Remove object on the pad: a finger drawn over the photo marks the mask that goes to removal; with
 * the auto tool a tap on a found object selects it.
 */
@RunWith(RobolectricTestRunner::class)
class IxveLioPadViewTest {
    private fun pad(): IxveLioPadView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val pad = IxveLioPadView(activity, null)
        activity.setContentView(pad, ViewGroup.LayoutParams(400, 400))
        pad.setImageBitmap(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return pad
    }

    private fun IxveLioPadView.touch(action: Int, x: Float, y: Float) {
        dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, x, y, 0))
    }

    /** A second finger at (250, 250) goes down or up while the first is at (x, y). */
    private fun IxveLioPadView.secondFinger(action: Int, x: Float, y: Float) {
        // The two pointers get ids 0 and 1.
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it } }
        val coords = arrayOf(
            MotionEvent.PointerCoords().apply { this.x = x; this.y = y },
            MotionEvent.PointerCoords().apply { this.x = 250f; this.y = 250f }
        )
        // Putting 1 in the pointer-index bits makes POINTER_DOWN and POINTER_UP refer to the
        // second pointer. For example, ACTION_POINTER_DOWN 5 with shift 8 becomes 261.
        val masked = action or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
        // Builds one event with pointer count 2, the ids and coordinates above, and precision 1f.
        dispatchTouchEvent(MotionEvent.obtain(0L, 0L, masked, 2, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
    }

    @Test
    fun aBrushStrokeMarksTheMask() {
        val pad = pad()
        // No mask bitmap exists before any stroke.
        assertNull(pad.getBrushBitmap())
        pad.touch(MotionEvent.ACTION_DOWN, 150f, 150f)
        pad.touch(MotionEvent.ACTION_MOVE, 190f, 150f)
        // The points are in the pad's view coordinates, running from (150, 150) to (220, 180).
        pad.touch(MotionEvent.ACTION_MOVE, 220f, 180f)
        pad.touch(MotionEvent.ACTION_UP, 220f, 180f)
        assertNotNull(pad.getBrushBitmap())
    }

    @Test
    fun aTwoFingerGestureDrawsNothing() {
        val pad = pad()
        pad.touch(MotionEvent.ACTION_DOWN, 150f, 150f)
        pad.secondFinger(MotionEvent.ACTION_POINTER_DOWN, 150f, 150f)
        pad.touch(MotionEvent.ACTION_MOVE, 190f, 190f)
        pad.secondFinger(MotionEvent.ACTION_POINTER_UP, 190f, 190f)
        pad.touch(MotionEvent.ACTION_UP, 190f, 190f)
        // Even though the finger moved, a stroke made with two fingers down leaves no brush
        // bitmap.
        assertNull(pad.getBrushBitmap())
    }

    @Test
    fun aTapOnAFoundObjectSelectsItAndASecondTapLetsItGo() {
        val pad = pad()
        // The box [50, 50, 100, 100] is in image coordinates. The tap at view point (150, 150)
        // lies outside those raw numbers, so a hit relies on the pad mapping the 200x200 image
        // into the 400x400 view.
        val person = Gson().fromJson("{\"mask_id\":\"7\",\"box\":[50,50,100,100],\"type\":\"person\"}", DetectObjectModel::class.java)
        pad.setDetectedObjects(listOf(person))
        pad.setCurrentTool(RemoveObjectTool.AUTO)
        val toggles = mutableListOf<Pair<String, Boolean>>()
        // The callback records each (id, selected) change in the order it happens.
        pad.setToggleMaskSelect { id, selected -> toggles += id to selected }

        pad.touch(MotionEvent.ACTION_DOWN, 150f, 150f)
        pad.touch(MotionEvent.ACTION_UP, 150f, 150f)
        assertEquals(listOf("7"), pad.getSelectedIds())
        assertEquals(listOf("person"), pad.getSelectedObjectTypes())

        pad.touch(MotionEvent.ACTION_DOWN, 150f, 150f)
        pad.touch(MotionEvent.ACTION_UP, 150f, 150f)
        assertEquals(emptyList<String>(), pad.getSelectedIds())
        // Each tap produces exactly one toggle: selected, then released.
        assertEquals(listOf("7" to true, "7" to false), toggles)
    }
}
