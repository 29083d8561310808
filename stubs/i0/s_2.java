// Stands in for i0.s_2, an R8 merge of compose material lambdas: kind 3 is the snackbar's fade-out end (when its key is
// no longer current, the state drops it and recomposes), built by reflection as material's own lambda.
package i0;

import java.lang.reflect.Constructor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class s_2 implements Function0<Unit> {
    public final int kind;
    private final Function0<Unit> target;

    @SuppressWarnings("unchecked")
    public s_2(int kind, Object key, e1_2 state) {
        this.kind = kind;
        try {
            Constructor<?> c = Class.forName("androidx.compose.material.SnackbarHostKt$FadeInFadeOutWithScale$1$1$opacity$1$1")
                    .getDeclaredConstructor(Class.forName("androidx.compose.material.SnackbarData"),
                            Class.forName("androidx.compose.material.FadeInFadeOutState"));
            c.setAccessible(true);
            target = (Function0<Unit>) c.newInstance(key, state.state);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Unit invoke() {
        return target.invoke();
    }
}
