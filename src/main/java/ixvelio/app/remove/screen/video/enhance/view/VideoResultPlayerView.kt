package ixvelio.app.remove.screen.video.enhance.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import ixvelio.app.remove.network.model.EnhanceVideoTask
import java.io.File

/**
 * A video-enhance task's videos in the before/after slider, at the video's width/height ratio: its
 * origin on both sides until the enhanced result is downloaded, then origin before and result after.
 */
class VideoResultPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val slider = BeforeAfterVideoSlider(context, null).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    private var ratio = 0f

    fun loadVideo(task: EnhanceVideoTask) {
        if (task.originPath.isBlank()) return
        val origin = Uri.fromFile(File(task.originPath))
        slider.setVideoUris(origin, if (task.isResultVideoDownloaded) Uri.fromFile(File(task.resultPath)) else origin)
    }

    /** Called once the video is ready to play. */
    fun setLoadVideoCompleteListener(listener: () -> Unit) {
        slider.loadVideoCompleteListener = { ready -> if (ready) listener() }
    }

    fun setAspectRatio(width: Int, height: Int) {
        ratio = width.toFloat() / height
        requestLayout()
    }

    fun pause() = slider.pausePlayers()

    fun release() = slider.stopPlayers()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (ratio > 0f && width > 0) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((width / ratio).toInt(), MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
