// Stands in for app.compose.e_2, compose animation-core's SuspendAnimationKt under R8's names: u is updateState, p the coroutine context's durationScale (both Kotlin-internal there); each hands on to the real one.
package app.compose;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;
import kotlin.coroutines.CoroutineContext;

public final class e_2 {
    private e_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void u(AnimationScope scope, AnimationState state) {
        SuspendAnimationKt.updateState(scope, state);
    }

    public static float p(CoroutineContext context) {
        return SuspendAnimationKt.getDurationScale(context);
    }
}
