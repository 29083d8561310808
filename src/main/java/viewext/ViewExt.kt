package viewext

import android.os.SystemClock
import android.view.View
import android.widget.EditText
import app.typed.hideKeyboard

private const val DUPLICATE_CLICK_MS = 500L

/** A click listener that ignores a second click within half a second of the one it ran. */
fun View.setOnClickAvoidDuplicateListener(action: (View) -> Unit) {
    var last = -DUPLICATE_CLICK_MS
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= DUPLICATE_CLICK_MS) {
            last = now
            action(it)
        }
    }
}

/** Closes the keyboard opened for this text box. */
fun EditText.requestHideSelectedTextBoxKeyboard() = hideKeyboard()
