package ixvelio.app.remove.melvovan.screen.editor.main.preview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The frame drawn around the selected layer; a text layer's frame is dashed less thickly. */
class BounderView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    var isTextTarget = false

    /** Whether a text layer's start or end width handle is being dragged. */
    var isResizingStart = false
    var isResizingEnd = false

    fun setColor(color: Int) {
        paint.color = color
    }

    override fun onDraw(canvas: Canvas) {
        paint.strokeWidth = if (isTextTarget) 2f else 4f
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
