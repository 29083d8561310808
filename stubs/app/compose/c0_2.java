// Stands in for app.compose.c0_2, compose animation-core's EasingKt under R8's name: c is LinearEasing.
package app.compose;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class c0_2 {
    public static final Easing c = EasingKt.getLinearEasing();

    private c0_2() {
    }
}
