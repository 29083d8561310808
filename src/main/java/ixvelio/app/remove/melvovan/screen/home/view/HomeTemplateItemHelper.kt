package ixvelio.app.remove.melvovan.screen.home.view

import android.content.res.Resources
import android.widget.ImageView
import coil.load
import ixvelio.app.remove.melvovan.data.template.Template
import java.io.File

/** Sizes and pictures of the home carousels' template cells. */
object HomeTemplateItemHelper {
    /** Width and height of a cell when the screen is split into [gridColumns] columns; null for a non-numeric count. */
    fun itemSize(gridColumns: String, aspectRatio: Float): Pair<Int, Int>? {
        val columns = gridColumns.toFloatOrNull()?.takeIf { it > 0 } ?: return null
        val width = (Resources.getSystem().displayMetrics.widthPixels / columns).toInt()
        return width to (width / aspectRatio).toInt()
    }

    /** Loads the template's background picture into the cell's thumbnail, no wider than [maxWidth]; [onLoaded] runs once it shows. */
    fun loadThumbnail(view: HomeTemplateWhiteItemView, template: Template, maxWidth: Int, onLoaded: () -> Unit) =
        loadThumbnail(view.binding.viewThumbnail, template, maxWidth, onLoaded)

    fun loadThumbnail(view: ImageView, template: Template, maxWidth: Int, onLoaded: () -> Unit) {
        view.load(template.background?.image?.path?.let(::File)) {
            size(maxWidth, maxWidth)
            listener(onSuccess = { _, _ -> onLoaded() })
        }
    }
}
