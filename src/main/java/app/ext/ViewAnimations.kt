package app.ext

import android.view.View

/** A click that first dips the view (a short press animation), then runs action. */
fun View.setOnClickListenerAnimation(action: () -> Unit) = setOnClickListener {
    animate().scaleX(0.95f).scaleY(0.95f).setDuration(80).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(80).start()
        action()
    }.start()
}
