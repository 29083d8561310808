// Stands in for drawing.HandleDrawing, compose foundation's cursor-handle draw lambda (AndroidCursorHandle_androidKt$drawCursorHandle$1$1$1$1, package-private) under R8's name; it hands on to that class
package drawing;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import java.lang.reflect.Constructor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HandleDrawing implements Function1<ContentDrawScope, Unit> {
    private final Function1<ContentDrawScope, Unit> target;

    /** kind is R8's index of the merged lambda; this one is the cursor handle's drawing. */
    @SuppressWarnings("unchecked")
    public HandleDrawing(float radius, ImageBitmap handleImage, ColorFilter colorFilter, int kind) {
        try {
            Constructor<?> c = Class.forName("androidx.compose.foundation.text.AndroidCursorHandle_androidKt$drawCursorHandle$1$1$1$1")
                    .getDeclaredConstructor(float.class, ImageBitmap.class, ColorFilter.class);
            c.setAccessible(true);
            target = (Function1<ContentDrawScope, Unit>) c.newInstance(radius, handleImage, colorFilter);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Unit invoke(ContentDrawScope scope) {
        return target.invoke(scope);
    }
}
