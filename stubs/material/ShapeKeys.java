// Stands in for material.ShapeKeys, material3's shape tokens read through the theme: toShape(key) is the shape of the
// key-th ShapeKeyTokens entry counted from 1 (its one caller, the icon button, passes 5: CornerFull, the icon button's
// state-layer shape).
package material;

import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

public final class ShapeKeys {
    private ShapeKeys() {
    }

    public static Shape toShape(int key, Composer composer) {
        return ShapesKt.getValue(ShapeKeyTokens.values()[key - 1], composer, 0);
    }
}
