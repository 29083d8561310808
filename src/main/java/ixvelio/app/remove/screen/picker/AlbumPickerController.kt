package ixvelio.app.remove.screen.picker

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import app.subscription.Album
import com.airbnb.epoxy.EpoxyModelWithView
import com.airbnb.epoxy.TypedEpoxyController

/** The list of image albums ("All photos" first); tapping one tells the listener. */
class AlbumPickerController : TypedEpoxyController<ImagePickerUiModel>() {

    private var listener: AlbumListener? = null

    fun setListener(listener: AlbumListener) {
        this.listener = listener
    }

    override fun buildModels(data: ImagePickerUiModel) {
        data.allAlbums.forEach { album ->
            AlbumRowModel(album, album.bucketId == data.selectedAlbum?.bucketId, listener)
                .id("album", album.bucketId?.toString() ?: "all").addTo(this)
        }
    }
}

/** One album row: its name and number of images, in bold when it is the chosen one. */
class AlbumRowModel(
    private val album: Album,
    private val selected: Boolean,
    private val listener: AlbumListener?,
) : EpoxyModelWithView<TextView>() {

    override fun buildView(parent: ViewGroup) = TextView(parent.context).apply {
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        setTextColor(0xFF212121.toInt())
    }

    override fun bind(view: TextView) {
        view.text = "${album.name} (${album.count})"
        view.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        view.setOnClickListener { listener?.onAlbumSelected(album) }
    }

    override fun equals(other: Any?) =
        other is AlbumRowModel && super.equals(other) && other.album == album && other.selected == selected

    override fun hashCode() = (31 * super.hashCode() + album.hashCode()) * 31 + selected.hashCode()
}
