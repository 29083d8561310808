// Stands in for geometry.RoundRect, compose-ui's RoundRect as Java code makes it: the corner radii packed as Longs (x in
// the high 32 bits, y in the low, as CornerRadius packs them); toRoundRect gives the real one.
package geometry

class RoundRect(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
    @JvmField val topLeftCornerRadius: Long,
    @JvmField val topRightCornerRadius: Long,
    @JvmField val bottomRightCornerRadius: Long,
    @JvmField val bottomLeftCornerRadius: Long,
) {
    fun toRoundRect(): androidx.compose.ui.geometry.RoundRect = androidx.compose.ui.geometry.RoundRect(
        left, top, right, bottom, radius(topLeftCornerRadius), radius(topRightCornerRadius),
        radius(bottomRightCornerRadius), radius(bottomLeftCornerRadius),
    )

    private fun radius(packed: Long) = androidx.compose.ui.geometry.CornerRadius(Offsets.x(packed), Offsets.y(packed))
}
