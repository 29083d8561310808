// Stands in for geometry.CornerSizeUnits, compose-ui's Offset.Companion under the renamed name (zero is Offset.Zero, packed).
package geometry;

public final class CornerSizeUnits {
    private CornerSizeUnits() {
    }

    public static final long zero = androidx.compose.ui.geometry.OffsetKt.Offset(0f, 0f);

    // As a boxed Offset: packedValue is the packed pair, times scales both halves (Offset.times).
    public long packedValue;

    public CornerSizeUnits(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long times(long packedValue, float operand) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(
                geometry.Offsets.x(packedValue) * operand, geometry.Offsets.y(packedValue) * operand);
    }
}
