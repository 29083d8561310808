// Stands in for t.c0_2, Compose animation-core's EasingKt under R8's name (a is FastOutSlowInEasing, c LinearEasing, as
// the snackbar's scale and fade that read them use).
package t;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class c0_2 {
    private c0_2() {
    }

    public static final Easing a = EasingKt.getFastOutSlowInEasing();
    public static final Easing c = EasingKt.getLinearEasing();
}
