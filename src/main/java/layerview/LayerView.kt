package layerview

import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import editor.EditorMenuItem
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.common.TextItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerOutline
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow
import layer.TransformableLayer
import layers.RatioLayer
import transform.TransformableView
import transform.ViewWrapper

/**
 * A layer on the editor's canvas: it shows its layer item ([setData]) and keeps the item's place,
 * its shadow, outline and filters. The place is kept as the view's rotation and scale about its
 * centre, the centre as fractions of the canvas.
 */
abstract class LayerView(context: Context, attrs: AttributeSet?, defStyle: Int) :
    RatioLayer(context, attrs, defStyle), TransformableView, ViewWrapper, TransformableLayer {

    override var menuItem: EditorMenuItem? = null

    open fun setData(item: EditorMenuItem) {
        menuItem = item
        item.transformInfo?.let { setTransform(it) }
        setShadow(item.shadow)
        setOutline(item.outline)
        isEnabled = !item.isLocked
        visibility = if (item.isShow) View.VISIBLE else View.GONE
    }

    override fun getTransformInfo(): LayerTransformInfo? {
        val parent = parent as? View ?: return null
        val w = parent.width.toFloat().takeIf { it > 0 } ?: return null
        val h = parent.height.toFloat().takeIf { it > 0 } ?: return null
        return LayerTransformInfo(
            mainView.rotation, mainView.scaleX, mainView.scaleY,
            (mainView.x + mainView.width / 2f) / w, (mainView.y + mainView.height / 2f) / h,
            mainView.width, parent.width, parent.height,
        )
    }

    /** The transform to set again at the next layout, until the canvas and the drawn view have their sizes. */
    private var pending: LayerTransformInfo? = null

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        pending?.let { setTransform(it) }
    }

    override fun setTransform(info: LayerTransformInfo) {
        mainView.rotation = info.rotation
        mainView.scaleX = info.scaleX
        mainView.scaleY = info.scaleY
        val parent = parent as? View
        // The drawn view is imageWidth wide out of aspectWidth: that share of the canvas.
        val width = if (parent != null && info.imageWidth > 0 && info.aspectWidth > 0) info.imageWidth * parent.width / info.aspectWidth else 0
        if (width > 0 && mainView.layoutParams.width != width) mainView.layoutParams = mainView.layoutParams.apply { this.width = width }
        pending = info.takeIf { parent == null || parent.width == 0 || mainView.width == 0 || mainView.height == 0 || mainView.isLayoutRequested }
        if (parent == null) return
        mainView.x = info.centerX * parent.width - mainView.width / 2f
        mainView.y = info.centerY * parent.height - mainView.height / 2f
    }

    override fun updateX(x: Float) {
        mainView.x = x
    }

    override fun updateY(y: Float) {
        mainView.y = y
    }

    override fun updateRotation(rotation: Float) {
        mainView.rotation = rotation
    }

    override fun updateScaleX(scaleX: Float) {
        mainView.scaleX = scaleX
    }

    override fun updateScaleY(scaleY: Float) {
        mainView.scaleY = scaleY
    }

    /** A shadow under the drawn view, as deep as its blur; none takes it away. */
    fun setShadow(shadow: LayerShadow) {
        mainView.elevation = shadow.blur.toFloat()
        mainView.translationZ = 0f
    }

    /** An outline is drawn as the view's padding in its colour; none takes it away. */
    fun setOutline(outline: LayerOutline) {
        mainView.setPadding(outline.size, outline.size, outline.size, outline.size)
        mainView.setBackgroundColor(if (outline.size > 0) outline.color else Color.TRANSPARENT)
    }

    /** With filters the drawn view is shown in grey tones; without, as it is. */
    fun setFilter(filters: List<*>) {
        val paint = Paint().apply {
            if (filters.isNotEmpty()) colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        }
        mainView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }
}

/** A text layer. */
class TextItemHost(context: Context, attrs: AttributeSet?, defStyle: Int) : LayerView(context, attrs, defStyle) {
    private val textView = TextView(context).also { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)) }
    override val mainView: View get() = textView

    var textItem: TextItem? = null
        set(value) {
            field = value
            textView.text = value?.text
        }

    override fun setData(item: EditorMenuItem) {
        super.setData(item)
        textItem = (item as? EditorMenuTextItem)?.textItem
    }

    /** The text drawn at a new width (TextRenderer): the text is laid out at that picture's width. */
    fun setWrapperBitmap(bitmap: android.graphics.Bitmap) {
        textView.width = bitmap.width
    }
}
