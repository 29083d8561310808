/*
 * Builds a restore preview. On each draw it paints every brush action as blurred red strokes and
 * dots onto a mask canvas that the caller supplies. It then draws the original bitmap over that
 * mask with SRC_IN, so only brushed areas keep their original pixels, and shows the mask bitmap at
 * maskRect's top-left. Nothing is drawn while the action list is empty.
 */
package ixvelio.app.remove.screen.editor.brushview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import brush.BrushAction
import brush.CircleDot
import brush.LineSegment

import androidx.core.content.ContextCompat as k_2

import ixvelio.app.remove.R

class RestoreDrawingView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
  var originalBitmap: Bitmap? = null
  internal var maskBitmap: Bitmap? = null
  var maskCanvas: Canvas? = null
  private val paint = Paint()
  private val srcInPaint = Paint().apply {
    xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
  }

  private var strokePaint: Paint = Paint().apply {
    color = k_2.getColor(context, R.color.red)
    style = Paint.Style.STROKE
    strokeJoin = Paint.Join.ROUND
    strokeCap = Paint.Cap.ROUND
    maskFilter = BlurMaskFilter(8f, BlurMaskFilter.Blur.NORMAL)
  }

  private var fillPaint = Paint().apply {
    color = k_2.getColor(context, R.color.red)
    style = Paint.Style.FILL
    strokeWidth = 1f
    xfermode = PorterDuffXfermode(PorterDuff.Mode.ADD)
    // ADD makes overlapping blurred dots sum their colours instead of covering each other.
    maskFilter = BlurMaskFilter(8f, BlurMaskFilter.Blur.NORMAL)
  }

  var maskRect = RectF()
  var originalRect = RectF()
  var brushActions: List<BrushAction> = emptyList()
    set(value) {
      field = value
      blurFilters.clear()
      // Keeps one filter per distinct width, with a blur radius equal to that width. Widths 20, 20
      // and 35 give two entries, keyed 20f and 35f, which onDraw looks up for each action.
      value.map { it.width }.distinct().forEach {
        blurFilters[it] = BlurMaskFilter(it, BlurMaskFilter.Blur.NORMAL)
      }
      invalidate()
    }

  private var blurFilters = hashMapOf<Float, BlurMaskFilter>()

  fun getMaskBitmap(): Bitmap? {
    // Returns null rather than an untouched mask when no stroke has been made.
    return if (maskBitmap != null && brushActions.isNotEmpty()) maskBitmap else null
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    if (brushActions.isNotEmpty()) {
      // A transparent source under MULTIPLY zeroes every pixel, clearing the last frame's strokes
      // before all actions are replayed.
      maskCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.MULTIPLY)

      brushActions.forEach { brushAction ->
        brushAction.shapes.forEach { brushShape ->
          if (brushShape is LineSegment) {
            strokePaint.strokeWidth = brushAction.width
            strokePaint.maskFilter = blurFilters[brushAction.width]
            maskCanvas?.drawLine(
              brushShape.startX,
              brushShape.startY,
              brushShape.endX,
              brushShape.endY,
              strokePaint
            )
          } else if (brushShape is CircleDot) {
            // Circles are drawn at half their stored radius, so a dot with radius 30 reaches 15
            // pixels from its centre.
            fillPaint.maskFilter = blurFilters[brushAction.width]
            maskCanvas?.drawCircle(
              brushShape.centerX,
              brushShape.centerY,
              brushShape.radius / 2,
              fillPaint
            )
          }
        }
      }
      // SRC_IN keeps the original image only where the mask already has alpha, scaled into
      // originalRect.
      originalBitmap?.let { maskCanvas?.drawBitmap(it, null, originalRect, srcInPaint) }
      maskBitmap?.let { canvas.drawBitmap(it, maskRect.left, maskRect.top, paint) }
    }
  }
}
