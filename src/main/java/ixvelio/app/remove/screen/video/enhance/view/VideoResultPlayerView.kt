package ixvelio.app.remove.screen.video.enhance.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.VideoView
import ixvelio.app.remove.network.model.EnhanceVideoTask
import java.io.File

/** Plays a video-enhance task's video (its origin) at the video's width/height ratio. */
class VideoResultPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val video = VideoView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    private var ratio = 0f

    fun loadVideo(task: EnhanceVideoTask) {
        if (task.originPath.isBlank()) return
        video.setVideoURI(Uri.fromFile(File(task.originPath)))
        video.start()
    }

    /** Called once the video is ready to play. */
    fun setLoadVideoCompleteListener(listener: () -> Unit) = video.setOnPreparedListener { listener() }

    fun setAspectRatio(width: Int, height: Int) {
        ratio = width.toFloat() / height
        requestLayout()
    }

    fun pause() = video.pause()

    fun release() = video.stopPlayback()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (ratio > 0f && width > 0) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((width / ratio).toInt(), MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
