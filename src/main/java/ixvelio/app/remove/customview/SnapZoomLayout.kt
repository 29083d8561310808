package ixvelio.app.remove.customview

import android.content.Context
import android.util.AttributeSet
import com.otaliastudios.zoom.ZoomLayout

/** The app's pinch-zoom container: the zoomlayout library's ZoomLayout, opened for the app's zoomable views. */
open class SnapZoomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ZoomLayout(context, attrs, defStyleAttr) {
    /** The engine under R8's names (the slider's zoomLayout.a), handing on to [engine]. */
    val a: si.l_2 by lazy { si.l_2(engine) }
}
