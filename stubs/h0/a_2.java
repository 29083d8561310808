// Stands in for h0.a_2, compose foundation's selection-handle semantics lambda under R8's name (the handle's info
// from the offset provider, start handle and left flags); hands on to foundation's own lambda.
package h0;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1<SemanticsPropertyReceiver, Unit> {
    private final Function1<SemanticsPropertyReceiver, Unit> semantics;

    @SuppressWarnings("unchecked")
    public a_2(m_2 offsetProvider, boolean isStartHandle, boolean isLeft) {
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName(
                    "androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt$SelectionHandle$semanticsModifier$1$1")
                    .getDeclaredConstructor(OffsetProvider.class, boolean.class, boolean.class);
            constructor.setAccessible(true);
            semantics = (Function1<SemanticsPropertyReceiver, Unit>) constructor.newInstance(offsetProvider, isStartHandle, isLeft);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        return semantics.invoke(receiver);
    }
}
