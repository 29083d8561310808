package toolmenu

import android.animation.ValueAnimator
import android.view.View

/**
 * Animates the tool menu's height and lets [space] take up what the menu gives, so the views
 * above stay put: total is the menu's height plus the space's at the start.
 */
class MenuHeightUpdateListener(
    private val menu: View,
    private val space: View,
    private val startHeight: Int,
    private val total: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val height = animation.animatedValue as Int
        menu.layoutParams = menu.layoutParams.apply { this.height = height }
        space.layoutParams = space.layoutParams.apply { this.height = maxOf(0, total - height) }
    }
}
