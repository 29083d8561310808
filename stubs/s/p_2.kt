// Stands in for s.p_2, compose animation's AnimatedContentTransitionScope under R8's name, holding the real scope: c slides into the container, a out of it, towards a SlideDirection by its value (0 Left .. 5 End).
package s

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection

class p_2(@JvmField val scope: AnimatedContentTransitionScope<*>) {
    companion object {
        private fun direction(value: Int): SlideDirection = when (value) {
            0 -> SlideDirection.Left
            1 -> SlideDirection.Right
            2 -> SlideDirection.Up
            3 -> SlideDirection.Down
            4 -> SlideDirection.Start
            else -> SlideDirection.End
        }

        @JvmStatic
        fun c(scope: p_2, towards: Int): t0_2 = scope.scope.slideIntoContainer(direction(towards))

        @JvmStatic
        fun a(scope: p_2, towards: Int): u0_2 = scope.scope.slideOutOfContainer(direction(towards))
    }
}
