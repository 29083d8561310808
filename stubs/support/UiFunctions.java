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
}
