/*
 * Shows the device's videos as an Epoxy grid, one model per paged item. Each model draws a square,
 * centre-cropped thumbnail loaded with Glide. Tapping a thumbnail passes its uri to the listener
 * with isSampleImage false. Items whose page is not yet loaded arrive as null and show a bare grey
 * cell that cannot be tapped.
 */
package ixvelio.app.remove.screen.video.picker

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithView
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.bumptech.glide.Glide
import media.MediaItem

/** The grid of the device's videos; tapping one hands it back through the listener. */
class VideoPickerController(
    private val listener: VideoPickerListener,
    private val viewModel: VideoPickerViewModel,
) : PagingDataEpoxyController<MediaItem>() {

    /**
     * A placeholder takes -1 minus its position as its id, so the placeholder at position 3 gets
     * -4 and no two placeholders share an id.
     */
    override fun buildItemModel(currentPosition: Int, item: MediaItem?): EpoxyModel<*> =
        VideoItemModel(item, listener).apply { id(item?.id ?: -1L - currentPosition) }
}

/** One square video thumbnail of the grid (a grey square while its page is not loaded). */
class VideoItemModel(
    private val item: MediaItem?,
    private val listener: VideoPickerListener,
) : EpoxyModelWithView<ImageView>() {

    override fun buildView(parent: ViewGroup): ImageView = SquareImageView(parent.context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        setBackgroundColor(0xFFE0E0E0.toInt())
    }

    override fun bind(view: ImageView) {
        if (item == null) {
            // Cancels any earlier Glide load so that it cannot finish into this recycled view.
            Glide.with(view).clear(view)
            view.setImageDrawable(null)
            view.setOnClickListener(null)
            return
        }
        Glide.with(view).load(item.uri).into(view)
        view.setOnClickListener { listener.finishWithUri(item.uri, false) }
    }

    /**
     * Comparing the item lets Epoxy rebind the cell when the placeholder is replaced by the loaded
     * video.
     */
    override fun equals(other: Any?) = other is VideoItemModel && super.equals(other) && other.item == item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()

    private class SquareImageView(context: Context) : AppCompatImageView(context) {
        // The width spec is used for both dimensions, so each cell is as tall as it is wide.
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
            super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
