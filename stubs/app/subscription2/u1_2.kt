// Stands in for app.subscription2.u1_2, compose foundation's cursor-blink effect of Modifier.cursor as it was before
// foundation 1.6 (a suspend lambda under R8's name; 1.7.6 blinks through CursorAnimationState instead): it shows the
// cursor, then runs foundation's own cursorAnimationSpec on the cursor's alpha, at a fixed motion scale as foundation does.
package app.subscription2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class u1_2(
    private val cursorAlpha: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val blink: suspend CoroutineScope.() -> Unit = {
        withContext(fixedMotionDurationScale()) {
            cursorAlpha.snapTo(1f)
            cursorAlpha.animateTo(0f, cursorAnimationSpec())
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (blink as Any as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, continuation)

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun cursorAnimationSpec(): AnimationSpec<Float> {
            val field = Class.forName("androidx.compose.foundation.text.TextFieldCursorKt").getDeclaredField("cursorAnimationSpec")
            field.isAccessible = true
            return field.get(null) as AnimationSpec<Float>
        }

        fun fixedMotionDurationScale(): MotionDurationScale {
            val field = Class.forName("androidx.compose.foundation.text.FixedMotionDurationScale").getDeclaredField("INSTANCE")
            field.isAccessible = true
            return field.get(null) as MotionDurationScale
        }
    }
}
