package ixvelio.app.remove.customview.layer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import imageinfo.ImageInfo

/** One movable image layer of an editor canvas; listener is told when the layer is tapped. */
class SnapLayerImageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var listener: Any? = null

    /** The layer's picture. */
    val binding = LayerBinding(ImageView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) })

    class LayerBinding(val image: ImageView)

    /** Where the layer sits now: its offset from where it was laid out, its size, scale and rotation. */
    val transformInfo: ImageInfo
        get() = ImageInfo(translationX, translationY, width.toFloat(), height.toFloat(), scaleX, rotation)

    companion object {
        const val INIT_MARKER = 0
    }
}
