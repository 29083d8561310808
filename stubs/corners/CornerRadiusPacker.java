// Stands in for corners.CornerRadiusPacker, compose-ui's CornerRadius(x, y) (CornerRadiusKt), packed; it hands on to it.
package corners;

public final class CornerRadiusPacker {
    private CornerRadiusPacker() {
    }

    public static long pack(float x, float y) {
        return androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(x, y);
    }
}
