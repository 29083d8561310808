/*
 * Builds each grid cell in code: section headers, photo cells loaded through Glide, a camera cell,
 * an empty-state prompt and a placeholder for photos not loaded yet. Each model stores what its
 * setters get and applies it in bind. The clickable models wrap the controller's listener in
 * WrappedEpoxyModelClickListener and clear it in unbind, so a recycled view drops it. Cells use
 * square views that take their height from the width spec.
 */
package xs

import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyModelWithView
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import com.bumptech.glide.Glide
import ixvelio.app.remove.R

// The image picker's grid cells, as epoxy models with the setters the picker's controller calls.

private fun Context.dp(value: Int) = (value * resources.displayMetrics.density).toInt()

/** A square cell: as tall as the grid column is wide. */
private class SquareImageView(context: Context) : AppCompatImageView(context) {
    // Passing the width spec as the height makes the cell square: a column 120 px wide yields a
    // cell 120 px tall.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
}

/**
 * The same square rule, for text cells such as the camera cell.
 */
private class SquareTextView(context: Context) : AppCompatTextView(context) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
}

/** A section title over the grid, with an optional icon (-1: none); album is the bucket id it heads. */
class SectionHeaderModel : EpoxyModelWithView<TextView>() {
    private var title: String = ""
    /**
     * -1 means no icon; any other value is used as a drawable resource id.
     */
    private var background: Int = -1
    private var album: String = ""

    fun title(title: String) = apply { this.title = title }
    fun background(background: Int) = apply { this.background = background }
    fun album(album: String) = apply { this.album = album }

    override fun buildView(parent: ViewGroup) = TextView(parent.context).apply {
        val pad = context.dp(12)
        setPadding(pad, pad, pad, pad)
        compoundDrawablePadding = context.dp(8)
        gravity = Gravity.CENTER_VERTICAL
        setTextColor(0xFF212121.toInt())
    }

    override fun bind(view: TextView) {
        view.text = title
        // The bucket id is stored in the tag, where code holding only the view can read it.
        view.tag = album
        // Passing 0 in every slot clears the compound drawables, so a header rebound without an
        // icon drops the earlier one.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(if (background == -1) 0 else background, 0, 0, 0)
    }

    override fun equals(other: Any?) = other is SectionHeaderModel && super.equals(other) &&
        other.title == title && other.background == background && other.album == album

    /**
     * background is not hashed; that only widens hash matches, since equals still compares it.
     */
    override fun hashCode() = (31 * super.hashCode() + title.hashCode()) * 31 + album.hashCode()
}

/** One photo of the grid. */
class ImageItemModel : EpoxyModelWithView<ImageView>() {
    private var uri: Uri? = null
    private var onClick: View.OnClickListener? = null

    fun uri(uri: Uri) = apply { this.uri = uri }
    fun onClick(listener: OnModelClickListener<ImageItemModel, ImageView>) =
        apply { onClick = WrappedEpoxyModelClickListener(listener) }

    override fun buildView(parent: ViewGroup): ImageView = SquareImageView(parent.context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        setBackgroundColor(0xFFE0E0E0.toInt())
    }

    override fun bind(view: ImageView) {
        // Glide ties the load to the view, so rebinding a recycled cell replaces its earlier
        // request.
        Glide.with(view).load(uri).into(view)
        view.setOnClickListener(onClick)
    }

    /**
     * Clearing the listener stops a recycled cell from reporting clicks for the photo it showed
     * before.
     */
    override fun unbind(view: ImageView) = view.setOnClickListener(null)

    /**
     * Only the uri is compared, so two cells of one photo with different listeners are equal and
     * not rebound.
     */
    override fun equals(other: Any?) = other is ImageItemModel && super.equals(other) && other.uri == uri

    override fun hashCode() = 31 * super.hashCode() + uri.hashCode()
}

/** The grid with no photos: a full-width prompt that opens the camera. */
class EmptyModel : EpoxyModelWithView<TextView>() {
    private var onClick: View.OnClickListener? = null

    fun onClick(listener: OnModelClickListener<EmptyModel, TextView>) =
        apply { onClick = WrappedEpoxyModelClickListener(listener) }

    override fun buildView(parent: ViewGroup) = TextView(parent.context).apply {
        val pad = context.dp(32)
        setPadding(pad, pad, pad, pad)
        gravity = Gravity.CENTER
        setTextColor(0xFF616161.toInt())
        setText(R.string.image_picker_empty)
    }

    /**
     * bind sets only the listener; the text is fixed when the view is built.
     */
    override fun bind(view: TextView) = view.setOnClickListener(onClick)

    override fun unbind(view: TextView) = view.setOnClickListener(null)
}

/** The cell that opens the camera. */
class CameraModel : EpoxyModelWithView<TextView>() {
    private var onClick: View.OnClickListener? = null

    fun onClick(listener: OnModelClickListener<CameraModel, TextView>) =
        apply { onClick = WrappedEpoxyModelClickListener(listener) }

    override fun buildView(parent: ViewGroup): TextView = SquareTextView(parent.context).apply {
        gravity = Gravity.CENTER
        setBackgroundColor(0xFF1565C0.toInt())
        setTextColor(0xFFFFFFFF.toInt())
        setText(R.string.picker_camera)
    }

    override fun bind(view: TextView) = view.setOnClickListener(onClick)

    override fun unbind(view: TextView) = view.setOnClickListener(null)
}

/** A cell whose photo is not loaded yet. */
class LoadingModel : EpoxyModelWithView<View>() {
    /**
     * Its square grey cell holds the grid's layout while the photo is still loading.
     */
    override fun buildView(parent: ViewGroup): View = SquareImageView(parent.context).apply {
        setBackgroundColor(0xFFEEEEEE.toInt())
    }
}
