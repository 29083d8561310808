package toolmenu

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** When the menu resize ends: the space gets its own height back and [onEnd] runs. */
class MenuAnimationEndListener(
    private val onEnd: () -> Unit,
    private val space: View,
    private val spaceHeight: Int,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        space.layoutParams = space.layoutParams.apply { height = spaceHeight }
        onEnd()
    }
}
