/*
 * Holds typed references to the video enhancer screen's views. inflate builds the layout with no
 * parent and passes it to the public constructor, which can also wrap any view already inflated
 * from this layout. Each property runs one findViewById on that view while the object is built.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.video.enhance.view.VideoQualityOptionView
import ixvelio.app.remove.screen.video.enhance.view.VideoResultPlayerView

/** View binding of res/layout/activity_video_enhancer.xml. */
class ActivityVideoEnhancerBinding(private val rootView: View) : ViewBinding {
    val icClose: View = rootView.findViewById(R.id.icClose)
    val videoPlayer: VideoResultPlayerView = rootView.findViewById(R.id.videoPlayer)
    val qualityLabel: TextView = rootView.findViewById(R.id.qualityLabel)
    val qualityOption: VideoQualityOptionView = rootView.findViewById(R.id.qualityOption)
    val enhanceButton: View = rootView.findViewById(R.id.enhanceButton)
    val btnSave: View = rootView.findViewById(R.id.btnSave)

    /**
     * Returns exactly the view given to the constructor. Its type is plain View, so no cast can
     * fail here.
     */
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityVideoEnhancerBinding(inflater.inflate(R.layout.activity_video_enhancer, null, false))
    }
}
