// Stands in for i0.v2_2, compose material's snackbar fade (SnackbarHostKt$animatedOpacity$2$1, a package-private suspend
// lambda) under R8's name: it animates the alpha to 1 or 0 and then runs the finish action; it hands on to that class.
package i0;

import java.lang.reflect.Constructor;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class v2_2 implements Function2<Object, Object, Object> {
    private final Function2<Object, Object, Object> target;

    @SuppressWarnings("unchecked")
    public v2_2(Animatable<?, ?> alpha, boolean visible, AnimationSpec<?> animation, Function0<?> onAnimationFinish,
            Continuation<?> completion) {
        try {
            Constructor<?> c = Class.forName("androidx.compose.material.SnackbarHostKt$animatedOpacity$2$1")
                    .getDeclaredConstructor(Animatable.class, boolean.class, AnimationSpec.class, Function0.class, Continuation.class);
            c.setAccessible(true);
            target = (Function2<Object, Object, Object>) c.newInstance(alpha, visible, animation, onAnimationFinish, completion);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return target.invoke(scope, continuation);
    }
}
