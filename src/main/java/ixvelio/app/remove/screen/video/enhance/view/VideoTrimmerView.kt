package ixvelio.app.remove.screen.video.enhance.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import databinding.VideoTrimmerBinding
import ixvelio.app.remove.R

/** The video to enhance, with a tooltip on the duration limit and a label showing that limit. */
class VideoTrimmerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding = VideoTrimmerBinding(LayoutInflater.from(context).inflate(R.layout.view_video_trimmer, this, true))

    var showTooltip: Boolean
        get() = binding.tvTooltip.isVisible
        set(value) {
            binding.tvTooltip.isVisible = value
        }

    /** The longest part of the video that can be enhanced. */
    var maxDurationMillis = 0L

    /** Shows the limit as m:ss, for example 15000 ms as 0:15. */
    fun updateLabel() {
        val seconds = maxDurationMillis / 1000
        binding.tvLabel.text = String.format("%d:%02d", seconds / 60, seconds % 60)
    }

    /** Shows the picked video. */
    fun setVideo(uri: android.net.Uri) {
        binding.videoView.setVideoURI(uri)
        binding.videoView.start()
    }

    fun pause() = binding.videoView.pause()

    fun release() = binding.videoView.stopPlayback()
}
