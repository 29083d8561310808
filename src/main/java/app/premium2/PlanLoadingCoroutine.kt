/*
 * Animates a value from 0 to 24 over 500 ms, with no delay and no starting velocity, inside a
 * scroll scope. Each frame goes to s1_2 together with that scope and the shared float reference.
 */
package app.premium2

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref
import app.compose.c0_2
import app.editor.render.s1_2

/** Scrolls the content by 24 px over 500 ms. */
class PlanLoadingCoroutine(
    private val loadingState: Ref.FloatRef
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        animate(
            initialValue = 0f,
            targetValue = 24f,
            initialVelocity = 0f,
            animationSpec = tween(durationMillis = 500, delayMillis = 0, easing = c0_2.c),
            block = s1_2(loadingState, scope, 2)
        )
    }
}
