package ixvelio.app.remove.screen.removebg.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import imageinfo.ImageInfo

/** The cut-out's layer of the edit-background screen, placed by its transform (ImageInfo). */
class ObjectLayerView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    /** Moves the layer by the offset and scales and turns it about its centre, as the save renders it. */
    fun setTransformInfo(info: ImageInfo) {
        translationX = info.offsetX
        translationY = info.offsetY
        scaleX = info.scale
        scaleY = info.scale
        rotation = info.rotation
    }
}
