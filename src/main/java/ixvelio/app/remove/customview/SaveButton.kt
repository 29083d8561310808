package ixvelio.app.remove.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.listeners.CounterState
import base.BaseToolActivity
import ixvelio.app.remove.R

/**
 * The editor's save button. While the free limit is reached it says so, and a tap opens the
 * premium screen instead of saving.
 */
class SaveButton(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var state = CounterState.DISABLE

    fun setOnClick(onClick: () -> Unit) {
        setOnClickListener {
            if (state == CounterState.LIMIT) (context as BaseToolActivity).openImagePicker() else onClick()
        }
    }

    fun setState(state: CounterState) {
        this.state = state
        isEnabled = state != CounterState.DISABLE
        setText(if (state == CounterState.LIMIT) R.string.editor_save_limit else R.string.editor_save)
    }

    /** The saves a free user has left today, shown beside the label while the limit is not reached; null shows none. */
    fun setCounter(counter: Int?) {
        if (counter != null && state != CounterState.LIMIT) {
            text = context.getString(R.string.removebg_save_counter, context.getString(R.string.editor_save), counter)
        }
    }
}
