/*
 * Edits a cut-out's mask over its picture. The picture is scaled to fit the view and drawn through
 * the mask, whose alpha decides what stays. Each stroke is kept in picture pixels and either
 * clears the mask or paints it opaque. Undo and redo move strokes between two lists and rebuild
 * the mask from the base mask set by setMaskBitmap, while a finished stroke is drawn straight onto
 * the current mask. requestExport hands out a copy of that mask.
 */
package ixvelio.app.remove.screen.removebg.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.editor.state.BrushMode

/**
 * The remove-background editor's canvas: the picture drawn through its mask, so what the mask
 * drops shows as background. Strokes erase the mask or restore it (the brush mode), each stroke
 * undoable; the mask is exported with the strokes applied.
 */
class RemoveBackgroundEditorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Path and width are in the picture's pixels, so a stroke fits the mask whatever the view's
     * size.
     */
    private class Stroke(val path: Path, val mode: BrushMode, val width: Float)

    private var image: Bitmap? = null
    private var baseMask: Bitmap? = null
    private var mask: Bitmap? = null
    private var brushMode = BrushMode.ERASE
    private var brushSize = 40
    private val strokes = ArrayList<Stroke>()
    private val redoStrokes = ArrayList<Stroke>()
    private var current: Stroke? = null
    private val imageToView = Matrix()
    private val viewToImage = Matrix()
    /**
     * DST_IN keeps what is already in the layer only as far as the mask's alpha covers it.
     */
    private val maskPaint = Paint(Paint.FILTER_BITMAP_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    /** Called after a stroke, an undo or a redo changes the mask. */
    var onMaskChanged: (() -> Unit)? = null

    fun setInitialImageBitmap(bitmap: Bitmap) {
        if (bitmap === image) return
        image = bitmap
        updateMatrix()
        invalidate()
    }

    /** A mask without alpha is read by its brightness: white keeps the picture, black drops it. */
    fun setMaskBitmap(bitmap: Bitmap) {
        // A new mask drops the stroke history, which was drawn for the old mask. Passing the same
        // bitmap again keeps the history.
        if (bitmap === baseMask) return
        baseMask = bitmap
        strokes.clear()
        redoStrokes.clear()
        renderMask()
    }

    fun setBrushMode(mode: BrushMode) {
        brushMode = mode
    }

    /** The brush diameter in view pixels. */
    fun setBrushSize(size: Int) {
        brushSize = size
    }

    fun canUndo(): Boolean = strokes.isNotEmpty()

    fun canRedo(): Boolean = redoStrokes.isNotEmpty()

    fun undo() {
        if (strokes.isEmpty()) return
        // A cleared pixel cannot be put back, so undo rebuilds the whole mask from the base mask
        // without the last stroke.
        redoStrokes.add(strokes.removeAt(strokes.size - 1))
        renderMask()
    }

    fun redo() {
        if (redoStrokes.isEmpty()) return
        strokes.add(redoStrokes.removeAt(redoStrokes.size - 1))
        renderMask()
    }

    /** Hands a copy of the edited mask to [callback]; nothing happens before a mask is set. */
    fun requestExport(callback: (Bitmap) -> Unit) {
        val edited = mask ?: return
        callback(edited.copy(Bitmap.Config.ARGB_8888, false))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateMatrix()
    }

    private fun updateMatrix() {
        val bitmap = image ?: return
        // CENTER keeps the aspect ratio. A 2000×1000 picture in a 1000×1000 view is scaled by 0.5
        // to 1000×500 and moved down by 250.
        imageToView.setRectToRect(
            RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        imageToView.invert(viewToImage)
    }

    private fun renderMask() {
        val source = baseMask ?: return
        val out = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        val paint = Paint()
        if (!source.hasAlpha()) {
            // Turns every pixel white with an alpha taken from its brightness. A grey of 128 gives
            // alpha 128, and black gives 0.
            paint.colorFilter = ColorMatrixColorFilter(ColorMatrix(floatArrayOf(
                0f, 0f, 0f, 0f, 255f,
                0f, 0f, 0f, 0f, 255f,
                0f, 0f, 0f, 0f, 255f,
                0.299f, 0.587f, 0.114f, 0f, 0f
            )))
        }
        canvas.drawBitmap(source, 0f, 0f, paint)
        // Strokes are replayed in order over the base, so a restore drawn after an erase wins
        // where the two overlap.
        strokes.forEach { drawStroke(canvas, it) }
        mask = out
        invalidate()
        onMaskChanged?.invoke()
    }

    private fun drawStroke(canvas: Canvas, stroke: Stroke) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            strokeWidth = stroke.width
            // Opaque white. An erase stroke's CLEAR mode ignores the colour and zeroes the pixels.
            color = -1
            if (stroke.mode == BrushMode.ERASE) xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        canvas.drawPath(stroke.path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val edited = mask ?: return false
        val point = floatArrayOf(event.x, event.y)
        viewToImage.mapPoints(point)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Gives picture pixels per view pixel. With the picture above shown at half size,
                // a 40 px brush becomes an 80 px stroke.
                val scale = viewToImage.mapRadius(1f)
                current = Stroke(Path().apply { moveTo(point[0], point[1]) }, brushMode, brushSize * scale)
            }
            MotionEvent.ACTION_MOVE -> current?.path?.lineTo(point[0], point[1])
            MotionEvent.ACTION_UP -> current?.let {
                // A tap without moving still marks a dot.
                it.path.lineTo(point[0] + 0.1f, point[1])
                strokes.add(it)
                redoStrokes.clear()
                current = null
                // Drawing only the new stroke onto the mask gives the same result as a full
                // rebuild, without replaying every stroke.
                drawStroke(Canvas(edited), it)
                invalidate()
                onMaskChanged?.invoke()
            }
            else -> current = null
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = image ?: return
        // The offscreen layer limits DST_IN to the picture, so the mask does not cut away what
        // lies behind the view.
        val layer = canvas.saveLayer(null, null)
        canvas.drawBitmap(bitmap, imageToView, null)
        mask?.let { canvas.drawBitmap(it, imageToView, maskPaint) }
        canvas.restoreToCount(layer)
    }
}
