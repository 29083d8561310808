package app.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.media3.ui.PlayerView
import com.google.android.material.slider.Slider
import ixvelio.app.remove.customview.SnapZoomLayout
import ixvelio.app.remove.customview.UnSeekableSeekBar

/** Views of res/layout/video_before_after_slider_layout.xml, as BeforeAfterVideoSlider binds them. */
class AdMessage(
    val afterImageViewId: PlayerView,
    val afterPlaceholder: ImageView,
    val beforeImageViewId: PlayerView,
    val flAfter: FrameLayout,
    val flBefore: FrameLayout,
    val groupSlider: Group,
    val icPlayPause: ImageView,
    val icVolume: ImageView,
    layoutPlayerController: LinearLayout,
    val mainViewContainer: ConstraintLayout,
    val seekbar: UnSeekableSeekBar,
    val seekbarDivider: View,
    val slider: Slider,
    sliderTutorialAnchor: View,
    val tvTime: TextView,
    val videoContainer: FrameLayout,
    val viewThumb: ImageView,
    val zoomLayout: SnapZoomLayout
)
