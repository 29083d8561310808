package touch

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.core.view.children
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.main.preview.EditorPreviewView
import transform.TransformableView
import transform.ViewWrapper
import kotlin.math.atan2
import kotlin.math.hypot

/** What the touch layer of the preview asks of it: the layer under a point, and the selection. */
class TouchCallbacks(val preview: EditorPreviewView, val selected: () -> View?) {
    /** The topmost shown, enabled layer (not the background) whose drawn view holds the point. */
    fun layerAt(x: Float, y: Float): View? {
        val container = preview.layerContainerView
        val rect = Rect()
        return container.children.toList().asReversed().firstOrNull { child ->
            if (child == container.backgroundView || child.visibility != View.VISIBLE || !child.isEnabled) return@firstOrNull false
            val target = (child as? ViewWrapper)?.mainView ?: child
            target.getHitRect(rect)
            rect.contains(x.toInt(), y.toInt())
        }
    }
}

/**
 * The preview's touch handling: a touch picks the layer under it, one finger drags the selected
 * layer and two fingers scale and turn it; each move reports the layer's new transform.
 */
class MultiTouchListener(
    context: Context,
    private val callbacks: TouchCallbacks,
    private val onViewTouched: (View?) -> Unit,
    private val onTouchUp: () -> Unit,
    private val onTransform: (LayerTransformInfo) -> Unit,
) : View.OnTouchListener {
    var selectedView: View? = null

    init {
        // The preview keeps its listener private; the screen finds it through this tag.
        callbacks.preview.setTag(ixvelio.app.remove.R.id.layer_touch_listener, this)
    }

    /** The layer the gestures move; the screen sets it when it selects a layer itself. */
    var targetView: View?
        get() = selectedView
        set(value) { selectedView = value }

    private var lastX = 0f
    private var lastY = 0f
    private var lastSpan = 0f
    private var lastAngle = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                selectedView = callbacks.layerAt(event.x, event.y)
                onViewTouched(selectedView)
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_DOWN -> if (event.pointerCount == 2) {
                lastSpan = span(event)
                lastAngle = angle(event)
            }
            MotionEvent.ACTION_MOVE -> {
                val layer = callbacks.selected() ?: return true
                val target = (layer as? ViewWrapper)?.mainView ?: layer
                if (event.pointerCount >= 2) {
                    val span = span(event)
                    val angle = angle(event)
                    if (lastSpan > 0f) {
                        target.scaleX *= span / lastSpan
                        target.scaleY *= span / lastSpan
                    }
                    target.rotation += angle - lastAngle
                    lastSpan = span
                    lastAngle = angle
                } else {
                    target.x += event.x - lastX
                    target.y += event.y - lastY
                    lastX = event.x
                    lastY = event.y
                }
                (layer as? TransformableView)?.getTransformInfo()?.let(onTransform)
            }
            MotionEvent.ACTION_POINTER_UP -> lastSpan = 0f
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onTouchUp()
        }
        return true
    }

    private fun span(event: MotionEvent) = hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))

    private fun angle(event: MotionEvent) =
        Math.toDegrees(atan2((event.getY(1) - event.getY(0)).toDouble(), (event.getX(1) - event.getX(0)).toDouble())).toFloat()
}
