// Stands in for app.remove.lambdas.n_2, Compose animation's AnimatedContentScopeImpl (private to AnimatedContent.kt) under
// R8's name, bound to the AnimatedContentScope it is. The app's copy builds it with no arguments, so n_2() builds the real
// one by reflection over a visibility scope that has no transition to hand on (reading it throws).
package app.remove.lambdas

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition

typealias n_2 = AnimatedContentScope

fun n_2(): AnimatedContentScope {
    val constructor = Class.forName("androidx.compose.animation.AnimatedContentScopeImpl")
        .getDeclaredConstructor(AnimatedVisibilityScope::class.java)
    constructor.isAccessible = true
    return constructor.newInstance(MissingVisibilityScope) as AnimatedContentScope
}

private object MissingVisibilityScope : AnimatedVisibilityScope {
    override val transition: Transition<EnterExitState>
        get() = throw IllegalStateException("AnimatedContent's scope was built without its visibility scope")
}
