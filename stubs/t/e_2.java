// Stands in for t.e_2, Compose animation-core's AnimatableKt under R8's name: a is Animatable(initialValue) with the default visibility threshold.
package t;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationVector1D;

public final class e_2 {
    private e_2() {
    }

    public static Animatable<Float, AnimationVector1D> a(float initialValue) {
        return AnimatableKt.Animatable(initialValue, androidx.compose.animation.core.Spring.DefaultDisplacementThreshold);
    }
}
