package app.callbacks

import app.listeners.SnackBar

/**
 * R8-merged layout callbacks that dispatch on [kind]. 17 (a [SnackBar] once laid out in the
 * activity's window): the snack fades in and hides itself after its duration.
 */
class LayoutLambda(private val kind: Int, private val target: Any, private val extra: Any?) : () -> Unit {
    override fun invoke() {
        val snackBar = target as SnackBar
        snackBar.snackMessageView.startAnimation(snackBar.enterAnimation)
        snackBar.rootView.postDelayed(snackBar.hideRunnable, snackBar.duration)
    }
}
