package ui

import android.view.View

/** Runs [action] on the view's thread after [delayMillis]. */
fun doAfterDelay(view: View, delayMillis: Long, action: () -> Unit) {
    view.postDelayed(action, delayMillis)
}
