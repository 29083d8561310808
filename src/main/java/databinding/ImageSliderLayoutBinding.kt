/*
 * Carries the before/after slider's views as constructor properties, filled by whoever looks them
 * up, and getRoot returns the ConstraintLayout root. The watermark is itself a binding, a
 * ProviderHolder wrapping its own container, so its view is reached through watermark.root.
 */
package databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import ixvelio.app.remove.customview.SnapZoomLayout
import ixvelio.app.remove.customview.UnSeekableSeekBar

/** The views of res/layout/image_slider_layout.xml, which BeforeAfterImageSlider looks up itself. */
class ImageSliderLayoutBinding(
    private val rootView: ConstraintLayout,
    val afterImageViewId: ImageView,
    val afterPlaceholder: ImageView,
    val beforeImageViewId: ImageView,
    val flAfter: FrameLayout,
    val flBefore: FrameLayout,
    val groupSlider: Group,
    val seekbar: UnSeekableSeekBar,
    val seekbarDivider: View,
    val sliderTutorialAnchor: View,
    val viewThumb: ImageView,
    val watermark: ProviderHolder,
    val zoomLayout: SnapZoomLayout,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
