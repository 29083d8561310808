package ixvelio.app.remove.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/** A seek bar that moves only when its thumb is dragged; a tap on the track does not jump to it. */
class UnSeekableSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val thumbBounds = thumb?.bounds ?: return false
            val x = event.x - paddingLeft + thumbOffset
            if (x < thumbBounds.left - thumbBounds.width() || x > thumbBounds.right + thumbBounds.width()) return false
        }
        return super.onTouchEvent(event)
    }
}
