/*
 * Looks up the trimmer's video view, tooltip and label once, while the binding is constructed from
 * rootView; the properties then keep those views, and getRoot returns rootView.
 */
package databinding

import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.viewbinding.ViewBinding
import ixvelio.app.remove.R

/** View binding of res/layout/view_video_trimmer.xml. */
class VideoTrimmerBinding(private val rootView: View) : ViewBinding {
    val videoView: VideoView = rootView.findViewById(R.id.videoView)
    val tvTooltip: View = rootView.findViewById(R.id.tvTooltip)
    val tvLabel: TextView = rootView.findViewById(R.id.tvLabel)

    override fun getRoot(): View = rootView
}
