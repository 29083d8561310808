// Stands in for u.a0_2, compose foundation's selection-handle draw lambda (AndroidSelectionHandles_androidKt$drawSelectionHandle$1$1$1$1, package-private) under R8's name; it hands on to that class
package u;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import java.lang.reflect.Constructor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Builds compose's selection-handle draw lambda by reflection and forwards each draw to it; unlike
 * that class, a failed lookup throws IllegalStateException.
 */
public final class a0_2 implements Function1<ContentDrawScope, Unit> {
    private final Function1<ContentDrawScope, Unit> target;

    @SuppressWarnings("unchecked")
    public a0_2(Function0<?> iconVisible, boolean isLeft, ImageBitmap handleImage, ColorFilter colorFilter) {
        try {
            Constructor<?> c = Class.forName("androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt$drawSelectionHandle$1$1$1$1")
                    .getDeclaredConstructor(Function0.class, boolean.class, ImageBitmap.class, ColorFilter.class);
            c.setAccessible(true);
            target = (Function1<ContentDrawScope, Unit>) c.newInstance(iconVisible, isLeft, handleImage, colorFilter);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Unit invoke(ContentDrawScope scope) {
        return target.invoke(scope);
    }
}
