// Stands in for h1.k0, compose-ui-graphics' RectangleShapeKt under R8's name (a is RectangleShape).
package h1;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class k0 {
    private k0() {
    }

    public static final Shape a = RectangleShapeKt.getRectangleShape();
}
