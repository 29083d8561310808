package ixvelio.app.remove.customview

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** A horizontal progress bar (0 to 100) that moves to each new value rather than jumping. */
class AnimatedProgressBar(context: Context, attrs: AttributeSet?) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    init {
        max = 100
    }

    fun setProgressAndAnimate(value: Int) {
        ObjectAnimator.ofInt(this, "progress", progress, value).setDuration(300L).start()
    }
}
