/*
 * Draws selection overlays over an image, in layers. In AUTO mode it first draws rounded outlines
 * around detected objects that are not excluded. Next come the selected masks, decoded from base64
 * on every draw and tinted red, then the text or wire mask for the matching tab. Last is a brush
 * layer rebuilt from brushActions on each frame. The brush layer exists only after
 * createBrushBitmap has run with a laid-out maskRect, and most setters call invalidate, though
 * autoAiMode and the public maps and lists do not.
 */
package ixvelio.app.remove.screen.editor.brushview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import autoai.AutoAiTab
import app.listeners.RemoveObjectTool

import brush.BrushAction
import brush.CircleDot
import brush.LineSegment

import com.bumptech.glide.c_2
import com.bykv.vk.openvk.preload.geckox.f.zPz.XNjxLptpPoOOfL

import androidx.core.content.ContextCompat as k_2

import errors.ImageNotLaidOutException


import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.DetectObjectModel

import util.decodeBase64Bitmap

class SnapDrawingView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
  private val outlinePaint = Paint().apply {
    isAntiAlias = true
    color = k_2.getColor(context, R.color.blue)
    style = Paint.Style.STROKE
    strokeWidth = 3f
  }

  private val maskPaint = Paint().apply {
    isAntiAlias = true
    style = Paint.Style.STROKE
    strokeWidth = 3f
    // SRC_ATOP with red recolours every visible mask pixel red while keeping the mask's own alpha,
    // so the mask's shape shows through.
    colorFilter = PorterDuffColorFilter(k_2.getColor(context, R.color.red), PorterDuff.Mode.SRC_ATOP)
  }

  private var brushBitmap: Bitmap? = null
  var brushActions: List<BrushAction> = emptyList()
    set(value) {
      field = value
      invalidate()
    }
  private var brushCanvas: Canvas? = null

  val strokePaint = Paint().apply {
    color = k_2.getColor(context, R.color.red)
    style = Paint.Style.STROKE
    strokeJoin = Paint.Join.ROUND
    strokeCap = Paint.Cap.ROUND
    isAntiAlias = true
  }

  val fillPaint = Paint().apply {
    color = k_2.getColor(context, R.color.red)
    style = Paint.Style.FILL
    strokeWidth = 1f
    isAntiAlias = true
  }

  private val eraseStrokePaint = Paint().apply {
    color = Color.TRANSPARENT
    style = Paint.Style.STROKE
    strokeJoin = Paint.Join.ROUND
    strokeCap = Paint.Cap.ROUND
    isAntiAlias = true
    // CLEAR turns covered pixels fully transparent, which is how erase actions cut away earlier
    // strokes on the brush layer.
    xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
  }

  val eraseDotPaint = Paint().apply {
    color = Color.TRANSPARENT
    style = Paint.Style.FILL
    strokeWidth = 1f
    isAntiAlias = true
    xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
  }

  private var wireMaskBitmap: Bitmap? = null
  private var textMaskBitmap: Bitmap? = null

  var wireMaskVisibility = false
    set(value) {
      field = value
      invalidate()
    }

  var textMaskVisibility = false
    set(value) {
      field = value
      invalidate()
    }

  var restoreMode: Boolean = false
    set(value) {
      field = value
      invalidate()
    }

  /**
   * Unlike the other mode properties, its setter doesn't invalidate, so a change shows only at the
   * next redraw triggered elsewhere.
   */
  var autoAiMode: RemoveObjectTool = RemoveObjectTool.MANUAL

  /**
   * Example: tab WIRE, visibility on, bitmap loaded, restoreMode true and autoAiMode MANUAL gives
   * false. Switching autoAiMode to AUTO makes it true.
   */
  fun shouldDrawWireMask(): Boolean {
    return selectedAutoAiTab == AutoAiTab.WIRE && wireMaskVisibility && wireMaskBitmap != null &&
        (!restoreMode || autoAiMode == RemoveObjectTool.AUTO)
  }

  fun shouldDrawTextMask(): Boolean {
    return selectedAutoAiTab == AutoAiTab.TEXT && textMaskVisibility && textMaskBitmap != null &&
        (!restoreMode || autoAiMode == RemoveObjectTool.AUTO)
  }

  private val whiteStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = k_2.getColor(context, R.color.white)
    style = Paint.Style.STROKE
    strokeWidth = c_2.dpToPx(2, context).toFloat()
  }

  private val redFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = k_2.getColor(context, R.color.red)
    style = Paint.Style.FILL
    strokeWidth = c_2.dpToPx(2, context).toFloat()
  }

  private val eraseMaskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = Color.TRANSPARENT
    style = Paint.Style.FILL
    strokeWidth = c_2.dpToPx(2, context).toFloat()
    xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
  }

  var selectedAutoAiTab = AutoAiTab.OBJECTS
    set(value) {
      field = value
      invalidate()
    }

  var maskRect = RectF()
  val rectMatrix = Matrix()
  val objectRects = hashMapOf<DetectObjectModel, RectF>()
  /**
   * Keyed by mask id, each value holds a base64 mask and the rect it is drawn into. onDraw skips
   * any entry where either of these is null.
   */
  val maskSelectedBitmaps = linkedMapOf<String, Pair<String?, RectF?>>()
  val maskSelectedIds = arrayListOf<String>()
  /**
   * Ids in this set hide the matching object outline in AUTO mode.
   */
  var excludedMaskIds = linkedSetOf<String>()

  fun createBrushBitmap() {
    // Sizes are truncated to Int, so a width of 0.6 counts as zero. In that case it logs an
    // ImageNotLaidOutException and returns, leaving any earlier brush bitmap and canvas in place.
    if (maskRect.width().toInt() == 0 || maskRect.height().toInt() == 0) {
      val error = ImageNotLaidOutException()
      val logger = vu.c_2.a
      logger.i(XNjxLptpPoOOfL.aslJbwDtxg)
      logger.e(error, "Image hasn't been laid out yet")
      return
    }
    // ARGB_8888 keeps an alpha channel, so erase actions can leave transparent holes.
    val bitmap = Bitmap.createBitmap(
      maskRect.width().toInt(),
      maskRect.height().toInt(),
      Bitmap.Config.ARGB_8888
    )
    brushCanvas = Canvas(bitmap)
    brushBitmap = bitmap
  }

  fun getBrushBitmap(): Bitmap? {
    return if (brushActions.isNotEmpty()) brushBitmap else null
  }

  fun getMaskSelectedIds(): List<String> {
    // Returns the same list the view draws from, not a copy.
    return maskSelectedIds
  }

  /** The selected masks drawn together; the pad drops it when the picture or selection changes. */
  var cachedMask: Bitmap? = null

  /** Whether going back to the brush tool drops the auto selection. */
  var resetSelectionOnBrush = true

  /** Masks are decoded again on every draw, so dropping the cache only asks for a redraw. */
  fun clearMaskCache() = invalidate()

  var toggleMaskSelect: ((String, Boolean) -> Unit)? = null
  var onBrushChange: (() -> Unit)? = null

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    if (autoAiMode == RemoveObjectTool.AUTO) {
      objectRects.forEach {
        // Matches on the object's requiredMaskId, not on the model itself.
        if (!excludedMaskIds.contains(it.key.requiredMaskId)) {
          canvas.drawRoundRect(it.value, 8f, 8f, outlinePaint)
        }
      }
    }

    // Masks are drawn in maskSelectedIds order, so later ids paint over earlier ones.
    maskSelectedIds.forEach {
      maskSelectedBitmaps[it]?.first?.let { base64 ->
        maskSelectedBitmaps[it]?.second?.let { rectF ->
          val bitmap = context.decodeBase64Bitmap(base64)
          // This sets the alpha of the whole view, not of the paint, so every layer, outlines
          // included, appears at 40% opacity.
          alpha = 0.4f
          canvas.drawBitmap(bitmap, null, rectF, maskPaint)
        }
      }
    }

    if (shouldDrawTextMask())
      textMaskBitmap?.let {
        alpha = 0.4f
        canvas.drawBitmap(it, null, maskRect, maskPaint)
      }

    if (shouldDrawWireMask())
      wireMaskBitmap?.let {
        alpha = 0.4f
        canvas.drawBitmap(it, null, maskRect, maskPaint)
      }

    // Clears the brush layer so all actions are replayed from scratch. Removing an action from the
    // list therefore removes its marks on the next draw.
    brushCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.MULTIPLY)
    brushActions.forEach {
      // branches are picked by the declaration order of the action's type
      when (it.type.ordinal) {
        0 -> {
          // A path whose first and last points match is treated as closed and filled red. An open
          // path only gets a white outline.
          if (it.points.first() == it.points.last()) {
            brushCanvas?.drawPath(it.path, redFillPaint)
          } else {
            brushCanvas?.drawPath(it.path, whiteStrokePaint)
          }
        }

        1 -> {
          // Closed paths clear their area on the brush layer, while open ones are outlined in
          // white as in ordinal 0.
          if (it.points.first() == it.points.last()) {
            brushCanvas?.drawPath(it.path, eraseMaskPaint)
          } else {
            brushCanvas?.drawPath(it.path, whiteStrokePaint)
          }
        }

        3 -> {
          // Stroke width is twice the action width, so width 12 erases a 24-pixel band. Dots use
          // the stored radius unscaled.
          eraseStrokePaint.strokeWidth = it.width * 2
          it.shapes.forEach { brushShape ->
            if (brushShape is LineSegment) {
              brushCanvas?.drawLine(
                brushShape.startX,
                brushShape.startY,
                brushShape.endX,
                brushShape.endY,
                eraseStrokePaint
              )
            } else if (brushShape is CircleDot) {
              brushCanvas?.drawCircle(
                brushShape.centerX,
                brushShape.centerY,
                brushShape.radius,
                eraseDotPaint
              )
            }
          }
        }

        2 -> {
          // Uses the same doubling as erase, so width 12 paints a 24-pixel red line. Ordinals
          // other than 0 to 3 draw nothing.
          strokePaint.strokeWidth = it.width * 2
          it.shapes.forEach { brushShape ->
            if (brushShape is LineSegment) {
              brushCanvas?.drawLine(
                brushShape.startX,
                brushShape.startY,
                brushShape.endX,
                brushShape.endY,
                strokePaint
              )
            } else if (brushShape is CircleDot) {
              brushCanvas?.drawCircle(
                brushShape.centerX,
                brushShape.centerY,
                brushShape.radius,
                fillPaint
              )
            }
          }
        }
      }
    }
    brushBitmap?.let {
      alpha = 0.4f
      // The brush layer sits at maskRect's top-left, matching the size createBrushBitmap gave it.
      canvas.drawBitmap(it, maskRect.left, maskRect.top, fillPaint)
    }
  }

  fun setTextMask(textMask: String) {
    // Only the first non-empty mask is kept, and later calls are ignored while a bitmap is set. An
    // empty string leaves the bitmap null, so a later call can still set it.
    if (textMaskBitmap == null) {
      textMaskBitmap = if (textMask.isNotEmpty()) {
        context.decodeBase64Bitmap(textMask)
      } else {
        null
      }
      invalidate()
    }
  }

  fun setWireMask(wireMask: String) {
    if (wireMaskBitmap == null) {
      // Follows the same once-only rule as setTextMask, for the wire mask.
      wireMaskBitmap = if (wireMask.isNotEmpty()) {
        context.decodeBase64Bitmap(wireMask)
      } else {
        null
      }
      invalidate()
    }
  }
}
