package ixvelio.app.remove.screen.video.picker

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.subscription.Album
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelWithView
import kotlinx.coroutines.launch

/**
 * The list of video albums, "All videos" first; it follows the view model's album state while the
 * screen lives, and tapping an album shows its videos.
 */
class AlbumPickerController(
    listener: PickerStateListener,
    private val viewModel: VideoPickerViewModel,
) : EpoxyController() {

    init {
        listener.lifecycleScope.launch { viewModel.albumState.collect { requestModelBuild() } }
    }

    override fun buildModels() {
        val state = viewModel.albumState.value
        AlbumRowModel(null, state.selected == null, viewModel).id("all").addTo(this)
        state.albums.forEach { album ->
            AlbumRowModel(album, album.bucketId == state.selected?.bucketId, viewModel).id(album.bucketId).addTo(this)
        }
    }
}

/** One album row: its name and number of videos, in bold when it is the chosen one. */
class AlbumRowModel(
    private val album: Album?,
    private val selected: Boolean,
    private val viewModel: VideoPickerViewModel,
) : EpoxyModelWithView<TextView>() {

    override fun buildView(parent: ViewGroup) = TextView(parent.context).apply {
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        setTextColor(0xFF212121.toInt())
    }

    override fun bind(view: TextView) {
        view.text = album?.let { "${it.name} (${it.count})" }
            ?: view.context.getString(ixvelio.app.remove.R.string.video_picker_all_videos)
        view.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        view.setOnClickListener { viewModel.selectAlbum(album) }
    }

    override fun equals(other: Any?) =
        other is AlbumRowModel && super.equals(other) && other.album == album && other.selected == selected

    override fun hashCode() = (31 * super.hashCode() + album.hashCode()) * 31 + selected.hashCode()
}
