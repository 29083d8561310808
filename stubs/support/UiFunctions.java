// Stands in for support.UiFunctions, compose foundation's selection-handle helpers (AndroidSelectionHandles_androidKt) under R8's name; it hands on to them
package support;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.ImageBitmap;

public final class UiFunctions {
    private UiFunctions() {
    }

    /** The handle's image (a drop of the given radius), cached per size: createHandleImage. */
    public static ImageBitmap handleImage(CacheDrawScope scope, float radius) {
        return AndroidSelectionHandles_androidKt.createHandleImage(scope, radius);
    }

    /** Compose runtime's Updater.set: on insert or a changed value, remembers it and applies it to the node. */
    public static <T, V> void updateNode(androidx.compose.runtime.Composer composer, V value,
            kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> block) {
        xl.g0_2.j0(composer, value, block);
    }

    /** compose-ui's painterResource(id) called with its composer. */
    public static androidx.compose.ui.graphics.painter.Painter painterOf(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
