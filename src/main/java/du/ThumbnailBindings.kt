package du

import android.graphics.Color
import android.net.Uri
import android.widget.ImageView
import coil.dispose
import coil.load

/** Thumbnails of the layer list. */
object ThumbnailBindings {
    /** The background's picture, or its colour when it has no picture. */
    @JvmStatic
    fun loadThumbnail(view: ImageView, color: String?, uri: Uri?) {
        if (uri != null) {
            view.load(uri)
        } else {
            view.dispose()
            view.setImageDrawable(null)
            view.setBackgroundColor(color?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: Color.WHITE)
        }
    }
}
