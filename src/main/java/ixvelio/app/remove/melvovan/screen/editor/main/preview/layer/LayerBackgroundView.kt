/*
 * Draws the canvas background layer: a center-cropped ImageView that fills the layer shows the
 * item's picture, loaded with Coil, over the item's parsed colour.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.preview.layer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import coil.dispose
import coil.load
import editor.EditorMenuItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem
import layerview.LayerView

/** The canvas background: its picture, or its colour when it has none. */
class LayerBackgroundView(context: Context, attrs: AttributeSet? = null) : LayerView(context, attrs, 0) {
    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        .also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    override val mainView: View get() = imageView

    override fun setData(item: EditorMenuItem) {
        super.setData(item)
        // An item of any other type stops after super.setData and leaves the picture as it was.
        val background = item as? EditorMenuBackgroundItem ?: return
        // A colour that fails to parse counts as none, e.g. "#FF0000" gives red but "abc" gives
        // null, which ends as white.
        val color = background.color?.let { runCatching { Color.parseColor(it) }.getOrNull() }
        if (background.uri != null) {
            imageView.load(background.uri)
        } else {
            // Disposing first stops a pending load from putting an earlier picture back after the
            // image is cleared.
            imageView.dispose()
            imageView.setImageDrawable(null)
        }
        imageView.setBackgroundColor(color ?: Color.WHITE)
    }
}
