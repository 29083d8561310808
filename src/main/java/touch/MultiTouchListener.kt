package touch

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.core.view.children
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.main.preview.EditorPreviewView
import transform.TransformableView
import transform.ViewWrapper
import ar.ScaleDetector
import sr.TransformGestureListener
import sr.TransformTouchListener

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
 * layer and two fingers scale and turn it (TransformGestureListener, on the layer's own
 * coordinates); each move reports the layer's new transform.
 */
class MultiTouchListener(
    context: Context,
    private val callbacks: TouchCallbacks,
    private val onViewTouched: (View?) -> Unit,
    private val onTouchUp: () -> Unit,
    private val onTransform: (LayerTransformInfo) -> Unit,
) : TransformTouchListener {
    var selectedView: View? = null

    init {
        // The preview keeps its listener private; the screen finds it through this tag.
        callbacks.preview.setTag(ixvelio.app.remove.R.id.layer_touch_listener, this)
    }

    /** The layer the gestures move; the screen sets it when it selects a layer itself. */
    var targetView: View?
        get() = selectedView
        set(value) { selectedView = value }

    private val scaleDetector = ScaleDetector(TransformGestureListener(this))
    private var lastX = 0f
    private var lastY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val layer = callbacks.selected()
        val target = (layer as? ViewWrapper)?.mainView ?: layer
        if (target != null) {
            // The gesture is measured on the layer's own coordinates, so each step is taken from
            // where the layer stands now.
            val local = MotionEvent.obtain(event)
            local.offsetLocation(-target.left.toFloat(), -target.top.toFloat())
            val inverse = Matrix()
            target.matrix.invert(inverse)
            local.transform(inverse)
            scaleDetector.onTouchEvent(target, local)
            local.recycle()
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                selectedView = callbacks.layerAt(event.x, event.y)
                onViewTouched(selectedView)
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                layer ?: return true
                if (event.pointerCount < 2) {
                    target!!.x += event.x - lastX
                    target.y += event.y - lastY
                }
                lastX = event.x
                lastY = event.y
                (layer as? TransformableView)?.getTransformInfo()?.let(onTransform)
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // The finger left on the screen goes on dragging from where it is.
                val index = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(index)
                lastY = event.getY(index)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onTouchUp()
        }
        return true
    }
}
