package ixvelio.app.remove.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.listeners.CounterState

/**
 * The free saves left today, shown beside a save button: the number (none for null), greyed out once
 * the limit is reached (LIMIT).
 */
class CounterView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun setCounter(counter: Int?) {
        text = counter?.toString() ?: ""
    }

    fun setState(state: CounterState) {
        isEnabled = state == CounterState.ENABLE
    }
}
