package ixvelio.app.remove.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Shows the part of magnifierView under the finger (magnifierFocusX/Y), centred. With single set
 * (a brush) it also rings the brush, magnifierScale being its radius; otherwise it marks the point.
 */
class MagnifierView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var magnifierView: View? = null
    var magnifierFocusX = 0F
    var magnifierFocusY = 0F
    var magnifierScale = 0F
    var single = true

    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3F
        color = Color.WHITE
    }

    override fun onDraw(canvas: Canvas) {
        val source = magnifierView ?: return
        val cx = width / 2F
        val cy = height / 2F
        canvas.save()
        canvas.translate(cx - magnifierFocusX, cy - magnifierFocusY)
        source.draw(canvas)
        canvas.restore()
        canvas.drawCircle(cx, cy, if (single) magnifierScale else ring.strokeWidth, ring)
    }
}
