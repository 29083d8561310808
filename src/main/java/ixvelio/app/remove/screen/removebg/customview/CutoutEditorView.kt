package ixvelio.app.remove.screen.removebg.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout
import ixvelio.app.remove.customview.MiniMapImageView
import java.util.Stack

/** The MelvoVan cut-out editor's canvas: the brush surface with its undo/redo, and two-finger zoom. */
class CutoutEditorView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    class Binding(val brushView: View)

    val binding = Binding(BrushImageView(context, null).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) })
    private val brush get() = binding.brushView as BrushImageView
    private val zoom = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val scale = (brush.scaleX * detector.scaleFactor).coerceIn(1f, 5f)
            brush.scaleX = scale
            brush.scaleY = scale
            return true
        }
    })

    // Two fingers zoom the canvas; one finger draws.
    override fun onInterceptTouchEvent(event: MotionEvent) = event.pointerCount > 1

    override fun onTouchEvent(event: MotionEvent) = zoom.onTouchEvent(event)

    fun canUndo() = brush.paths.isNotEmpty()

    fun undo() {
        if (canUndo()) brush.redoPaths.push(brush.paths.pop())
        brush.invalidate()
    }

    fun redo() {
        if (brush.redoPaths.isNotEmpty()) brush.paths.push(brush.redoPaths.pop())
        brush.invalidate()
    }

    /** The strokes drawn and undone so far; the stacks are used as they are, not copied. */
    fun setHistory(undoStack: Stack<BrushPath>, redoStack: Stack<BrushPath>) {
        brush.paths = undoStack
        brush.redoPaths = redoStack
        brush.invalidate()
    }

    fun setBrushSize(width: Int) {
        brush.brushSize = width.toFloat()
    }

    fun setOnBrushChangeListener(listener: () -> Unit) {
        brush.onBrushChange = listener
    }

    /** The mini map starts hidden. */
    fun setMiniMapView(view: MiniMapImageView) {
        view.visibility = View.GONE
    }

    fun resetZoom() {
        brush.scaleX = 1f
        brush.scaleY = 1f
    }
}
