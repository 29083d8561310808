package br

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ImageView
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.photoeditor.view.EditorGraphicView

/**
 * A sticker or text placed on the editor's image: dragged to move it, tapped to show its frame,
 * long-pressed to take it off.
 */
@SuppressLint("ViewConstructor")
open class ObservableDelegate(context: Context, var bitmap: Bitmap?) : FrameLayout(context) {

    /** The bitmap is shown at its own pixel size unless a layer sets its scale. */
    var initialBitmapScale = 1F

    val boundaryContainer = View(context).apply {
        setBackgroundResource(R.drawable.editor_graphic_boundary)
        visibility = GONE
    }

    var host: GraphicHost? = null
        private set
    private var lastX = 0F
    private var lastY = 0F
    private var downX = 0F
    private var downY = 0F

    init {
        id = generateViewId()
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        addView(ImageView(context).apply { setImageBitmap(bitmap) })
        addView(boundaryContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setOnClickListener { boundaryContainer.visibility = VISIBLE }
        setOnLongClickListener {
            (host as? EditorGraphicView)?.removeGraphic(this)
            true
        }
    }

    fun setListener(host: GraphicHost) {
        this.host = host
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            downX = event.rawX
            downY = event.rawY
        }
        if (event.actionMasked == MotionEvent.ACTION_MOVE) {
            translationX += event.rawX - lastX
            translationY += event.rawY - lastY
            // The view moves with the finger, so the view's own slop check never sees a drag: a
            // finger past the touch slop from where it went down is no long press.
            val slop = ViewConfiguration.get(context).scaledTouchSlop
            if (Math.abs(event.rawX - downX) > slop || Math.abs(event.rawY - downY) > slop) cancelLongPress()
        }
        lastX = event.rawX
        lastY = event.rawY
        return super.onTouchEvent(event) || true
    }

    companion object {
        const val INIT_MARKER = 0

        /** A graphic of the text in black on a transparent ground. */
        fun ofText(context: Context, text: String): ObservableDelegate {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.BLACK
                textSize = context.resources.getDimension(R.dimen.editor_text_size)
            }
            val width = paint.measureText(text).toInt().coerceAtLeast(1)
            val height = (paint.descent() - paint.ascent()).toInt().coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).drawText(text, 0F, -paint.ascent(), paint)
            return ObservableDelegate(context, bitmap)
        }
    }
}
