package ixvelio.app.remove.screen.removebg.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.Stack

/** A stroke of the cut-out editor's brush: its path and the brush width it was drawn with. */
class BrushPath(val path: Path, val width: Float)

/** The surface the cut-out editor's brush draws on; drawn strokes can be undone and redone. */
class BrushImageView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var paths = Stack<BrushPath>()
    var redoPaths = Stack<BrushPath>()
    var brushSize = 40f
    var onBrushChange: (() -> Unit)? = null
    private var current: BrushPath? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = 0x80FF4081.toInt()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A new stroke drops whatever was undone before it.
                current = BrushPath(Path().apply { moveTo(event.x, event.y) }, brushSize).also { paths.push(it) }
                redoPaths.clear()
            }
            MotionEvent.ACTION_MOVE -> current?.path?.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                current = null
                onBrushChange?.invoke()
            }
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paths.forEach {
            paint.strokeWidth = it.width
            canvas.drawPath(it.path, paint)
        }
    }
}
