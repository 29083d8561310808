// Stands in for i0.w2_2, compose material's snackbar scale (SnackbarHostKt$animatedScale$1$1, a package-private suspend
// lambda) under R8's name: it animates the scale to 1 or 0.8; it hands on to that class.
package i0;

import java.lang.reflect.Constructor;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class w2_2 implements Function2<Object, Object, Object> {
    private final Function2<Object, Object, Object> target;

    @SuppressWarnings("unchecked")
    public w2_2(Animatable<?, ?> scale, boolean visible, AnimationSpec<?> animation, Continuation<?> completion) {
        try {
            Constructor<?> c = Class.forName("androidx.compose.material.SnackbarHostKt$animatedScale$1$1")
                    .getDeclaredConstructor(Animatable.class, boolean.class, AnimationSpec.class, Continuation.class);
            c.setAccessible(true);
            target = (Function2<Object, Object, Object>) c.newInstance(scale, visible, animation, completion);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return target.invoke(scope, continuation);
    }
}
