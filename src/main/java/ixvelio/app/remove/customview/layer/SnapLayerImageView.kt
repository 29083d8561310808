package ixvelio.app.remove.customview.layer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** One movable image layer of an editor canvas; listener is told when the layer is tapped. */
class SnapLayerImageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var listener: Any? = null
}
