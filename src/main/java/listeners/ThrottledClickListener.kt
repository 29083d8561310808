package listeners

import android.os.SystemClock
import android.view.View

/** Hands a click on, ignoring clicks that follow the last handed-on one within intervalMillis. */
class ThrottledClickListener(
    private val intervalMillis: Long,
    private val onClick: (View) -> Unit,
) : View.OnClickListener {
    private var lastClick = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= intervalMillis) {
            lastClick = now
            onClick.invoke(v)
        }
    }
}
