// Stands in for t.k0, an R8-merged lambda class of compose foundation: kind 12 is the selection handle's icon
// visibility (whether the offset provider's position is specified and valid); hands on to foundation's own lambda.
package t;

import androidx.compose.foundation.text.selection.OffsetProvider;
import kotlin.jvm.functions.Function0;

public final class k0 implements Function0<Boolean> {
    private final Function0<Boolean> visible;
    public final int kind;

    @SuppressWarnings("unchecked")
    public k0(h0.m_2 offsetProvider, int kind) {
        this.kind = kind;
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName(
                    "androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt$SelectionHandle$1$1$1$1$1")
                    .getDeclaredConstructor(OffsetProvider.class);
            constructor.setAccessible(true);
            visible = (Function0<Boolean>) constructor.newInstance(offsetProvider);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Boolean invoke() {
        return visible.invoke();
    }
}
