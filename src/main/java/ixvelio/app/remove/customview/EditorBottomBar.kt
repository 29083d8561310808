/*
 * Inflates its layout into itself and forwards taps on cancel and done to whichever CancelListener
 * is set when the tap happens. The listener may therefore be set after construction, through the
 * field or setCallbacks; while it is null, taps do nothing. The title text and the done button's
 * enabled look are set from outside.
 */
package ixvelio.app.remove.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.listeners.CancelListener
import ixvelio.app.remove.R

/** The bottom bar of the editing screens: cancel, the tool's title and done. */
class EditorBottomBar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    var listener: CancelListener? = null

    private val title: TextView
    private val done: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.editor_bottom_bar, this, true)
        title = findViewById(R.id.bottom_bar_title)
        done = findViewById(R.id.bottom_bar_done)
        findViewById<TextView>(R.id.bottom_bar_cancel).setOnClickListener { listener?.onCancelClick() }
        done.setOnClickListener { listener?.onDoneClick() }
    }

    fun setTitle(text: String) {
        title.text = text
    }

    fun setCallbacks(callbacks: CancelListener) {
        listener = callbacks
    }

    fun setButtonDoneEnabled(canEnable: Boolean) {
        done.isEnabled = canEnable
        // Alpha follows the enabled flag: 1 when tappable and 0.4 when not, the same dimming the
        // editors' top bar gives its disabled buttons.
        done.alpha = if (canEnable) 1F else 0.4F
    }

    companion object {
        const val INIT_MARKER = 0
    }
}
