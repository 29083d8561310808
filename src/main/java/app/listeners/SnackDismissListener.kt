package app.listeners

import android.view.animation.Animation

/** Kind 0: when the snack's exit animation ends, its view leaves the window. */
class SnackDismissListener(private val snackBar: SnackBar, private val kind: Int) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        snackBar.rootView.removeView(snackBar.snackMessageView)
    }
}
