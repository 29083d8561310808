/*
 * Defines a photo layer whose drawn view is an ImageView. setData applies the shared layer
 * settings first. For image items it then starts a loader that fills wrapperBitmap, and setting
 * wrapperBitmap shows the picture at once.
 */
package lu

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import editor.EditorMenuItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem
import kotlinx.coroutines.launch
import layerview.LayerView
import extensions.scopeOf

/** A photo layer: it shows the item's picture as [MenuImageBitmapLoader] prepares it. */
class MenuItemHost(context: Context, attrs: AttributeSet?, defStyle: Int) : LayerView(context, attrs, defStyle) {
    private val imageView = ImageView(context).also {
        // At the layer's width the picture keeps its proportions.
        it.adjustViewBounds = true
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
    /**
     * The base class moves, scales and rotates this image view.
     */
    override val mainView: View get() = imageView

    var wrapperBitmap: Bitmap? = null
        set(value) {
            field = value
            imageView.setImageBitmap(value)
        }

    override fun setData(item: EditorMenuItem) {
        super.setData(item)
        // Items that are not images keep only the shared layer settings.
        val image = item as? EditorMenuImageItem ?: return
        scopeOf.launch { MenuImageBitmapLoader(image, this@MenuItemHost).loadWrapperBitmap() }
    }
}
