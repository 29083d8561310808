package slider

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration

/**
 * Tells a drag on the slider apart from a tap: [onDragStart] runs once the finger has moved past
 * the touch slop, [onDragEnd] when a drag ends.
 */
class SliderGestureHelper(
    context: Context,
    private val onDragStart: () -> Unit,
    private val onDragEnd: () -> Unit,
) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0F
    private var dragging = false

    fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (!dragging && Math.abs(event.x - downX) > touchSlop) {
                dragging = true
                onDragStart()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                onDragEnd()
            }
        }
        return dragging
    }
}
