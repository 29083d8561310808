package ixvelio.app.remove.screen.preview.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import coil.request.Disposable

/** A picture's thumbnail: the image view that ActionLambda kind 0 loads a picture into, and that load's request. */
class ThumbnailView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    class Binding(@JvmField val viewThumbnail: ImageView)

    @JvmField
    val binding = Binding(ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP })

    /** The load in progress or done; a new picture replaces it. */
    var thumbnailRequest: Disposable? = null

    init {
        addView(binding.viewThumbnail, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
