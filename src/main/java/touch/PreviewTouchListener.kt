/*
 * Drags and pinches the preview image. Every event feeds a ScaleGestureDetector, whose pinch steps
 * scale the view through handler. One-finger moves outside a pinch pass raw screen deltas to
 * handler.move. onTouch sets target before the detector runs, so onScale acts on the touched view.
 */
package touch

import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import gesture.GestureHandler

/** Drag with one finger and pinch with two on the preview image; [handler] moves and scales it. */
class PreviewTouchListener(context: Context, private val handler: GestureHandler) : View.OnTouchListener {
    private var target: View? = null
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            target?.let { handler.scale(it, detector.scaleFactor) }
            return true
        }
    })

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        target = view
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastX = event.rawX; lastY = event.rawY }
            MotionEvent.ACTION_MOVE -> if (event.pointerCount == 1 && !scaleDetector.isInProgress) {
                handler.move(view, event.rawX - lastX, event.rawY - lastY)
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // When a finger lifts, the last point is moved onto the finger that stays down, so
                // the next one-finger move doesn't jump. getX is in the view's local units, so the
                // offset is multiplied by the view's scale.
                val keep = if (event.actionIndex == 0) 1 else 0
                lastX = event.rawX + (event.getX(keep) - event.getX(0)) * view.scaleX
                lastY = event.rawY + (event.getY(keep) - event.getY(0)) * view.scaleY
            }
        }
        return true
    }
}
