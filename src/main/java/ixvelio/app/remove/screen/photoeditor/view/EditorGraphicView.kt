/*
 * Shows a base image with a layer of movable overlay graphics above it, and can paint those
 * overlays onto a full-size bitmap. An image view and a graphic container are created in the init
 * block and stacked, both centred and filling this view. addGraphic and removeGraphic change the
 * container's children. Each then sends the listener an event that lists the ids of every overlay
 * still in the container. renderWithGraphics reads each overlay's on-screen rotation, scale and
 * translation and replays them on a canvas the size of the source bitmap.
 */
package ixvelio.app.remove.screen.photoeditor.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import br.GraphicHost
import br.ObservableDelegate
import kotlin.random.Random
import ixvelio.app.remove.screen.photoeditor.EditorActivity
import editor.callbacks.GraphicsChangedEvent
import app.log.AppLogs
import app.ui.actions.ClickDispatcher
import ws.GraphicChangeListener
import ws.GraphicsChanged

class EditorGraphicView : FrameLayout, GraphicHost {

    companion object {
        const val NONE = 0
    }

    private val layerLimit = 269

    lateinit var imageView: AppCompatImageView
    lateinit var graphicContainer: FrameLayout

    var listener: GraphicChangeListener? = null
    /**
     * Every graphic passed to addGraphic is recorded here, and graphics exposes it read-only.
     */
    private val _graphics = mutableSetOf<ObservableDelegate>()
    val graphics: Set<ObservableDelegate> get() = _graphics
    /**
     * Read from resources on each access, not cached.
     */
    val objectSize: Int get() = resources.getDimensionPixelSize(ixvelio.app.remove.R.dimen.editor_sticker_size)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    init {
        imageView = AppCompatImageView(context).apply {
            adjustViewBounds = true
            id = View.generateViewId()
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                gravity = Gravity.CENTER
            }
        }
        addView(imageView)

        graphicContainer = FrameLayout(context).apply {
            id = View.generateViewId()
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                gravity = Gravity.CENTER
            }
        }
        addView(graphicContainer)

        setOnClickListener(ClickDispatcher(this, 25))
    }

    fun setImageURI(uri: Uri?) {
        imageView.setImageURI(uri)
    }

    private fun getAllGraphicId(): List<Int> =
        graphicContainer.children.toList().filterIsInstance<ObservableDelegate>().map { it.id }

    /**
     * Existing overlays hide their boundaries first, so only the new one can show selection
     * handles. The new graphic reports back to this host.
     */
    fun addGraphic(graphic: ObservableDelegate) {
        hideBoundaries()
        graphic.setListener(this)

        try {
            // Offset new graphics slightly so they don't stack exactly on top of existing ones
            if (hasGraphics()) {
                graphic.translationX = Random.nextInt(-100, 100).toFloat()
                graphic.translationY = Random.nextInt(-100, 100).toFloat()
            }
        } catch (ex: Exception) {
            AppLogs.logException(ex)
        }

        graphicContainer.addView(graphic)
        _graphics.add(graphic)
        // The listener is cast to EditorActivity, and the event carries the ids found by
        // getAllGraphicId.
        listener?.let {
            (it as EditorActivity).dispatchEvent(GraphicsChangedEvent(GraphicsChanged(getAllGraphicId())))
        }
    }

    /**
     * Returns a new bitmap the size of the source with every overlay that has a bitmap drawn on
     * top in container order. Overlays without a bitmap are skipped. If the source has no config,
     * ARGB_8888 is used.
     */
    fun renderWithGraphics(bitmap: Bitmap): Bitmap {
        val resultBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        val paint = Paint()

        canvas.drawBitmap(bitmap, 0f, 0f, paint)

        // Map each graphic from the on-screen container onto the full-size bitmap
        for (graphic in graphicContainer.children.toList().filterIsInstance<ObservableDelegate>()) {
            val gBitmap = graphic.bitmap ?: continue
            val bW = gBitmap.width
            val bH = gBitmap.height
            val matrix = Matrix()

            val pX = canvas.width / 2f
            val pY = canvas.height / 2f

            // Centres the overlay on the canvas. bW / 2 is integer division, so a 101 px wide
            // bitmap shifts by 50.
            matrix.postTranslate(pX - bW / 2, pY - bH / 2)

            val fixScale = (graphic.initialBitmapScale)
            matrix.postScale(fixScale, fixScale, pX, pY)

            // Converts container pixels to output pixels. A 2000 px bitmap shown in a 1000 px
            // container gives 2, so a translationX of 50 becomes 100.
            val subScale = canvas.width.toFloat() / graphicContainer.width

            matrix.postRotate((graphic.rotation), pX, pY)
            // scaleX is applied to both axes, and the rotation and scale pivot on the canvas
            // centre.
            matrix.postScale((graphic.scaleX * subScale), (graphic.scaleX * subScale), pX, pY)
            matrix.postTranslate((graphic.translationX * subScale), (graphic.translationY * subScale))

            canvas.drawBitmap(gBitmap, matrix, paint)
        }

        return resultBitmap
    }

    /**
     * Checks the container's children, not the graphics set.
     */
    fun hasGraphics(): Boolean {
        return graphicContainer.children.any { it is ObservableDelegate }
    }

    fun hideBoundaries() {
        for (i in 0 until graphicContainer.childCount) {
            val child = graphicContainer.getChildAt(i)
            (child as? ObservableDelegate)?.boundaryContainer?.visibility = GONE
        }
    }

    fun removeGraphic(graphic: ObservableDelegate) {
        graphicContainer.removeView(graphic)
        // Sends the same ids event as addGraphic once the view has left the container.
        listener?.let {
            (it as EditorActivity).dispatchEvent(GraphicsChangedEvent(GraphicsChanged(data = getAllGraphicId())))
        }
    }
}
