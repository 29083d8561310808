package extensions

import android.os.SystemClock
import android.view.View

/** Runs [action] on a click, ignoring clicks that follow within 500 ms, so a double tap acts once. */
fun View.fastClick(action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= 500L) {
            last = now
            action(it)
        }
    }
}
