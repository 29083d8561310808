// Stands in for geometry.CornerSizeUnits, compose-ui's Offset.Companion under the renamed name (zero is Offset.Zero, packed).
package geometry;

public final class CornerSizeUnits {
    private CornerSizeUnits() {
    }

    public static final long zero = androidx.compose.ui.geometry.OffsetKt.Offset(0f, 0f);
}
