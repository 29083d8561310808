/*
 * Holds typed references to the trimmer screen's four views, each looked up once with findViewById
 * on the given root while the object is built. inflate creates the layout with no parent, and the
 * public constructor also accepts a view that is already inflated.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.video.enhance.view.ProBadgeView
import ixvelio.app.remove.screen.video.enhance.view.VideoTrimmerView

/** View binding of res/layout/activity_video_enhancer_editor.xml. */
class ActivityVideoEnhancerEditorBinding(private val rootView: View) : ViewBinding {
    val videoTrimmer: VideoTrimmerView = rootView.findViewById(R.id.videoTrimmer)
    val proBadge: ProBadgeView = rootView.findViewById(R.id.proBadge)
    val icClose: View = rootView.findViewById(R.id.icClose)
    val actionButton: View = rootView.findViewById(R.id.actionButton)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityVideoEnhancerEditorBinding(inflater.inflate(R.layout.activity_video_enhancer_editor, null, false))
    }
}
