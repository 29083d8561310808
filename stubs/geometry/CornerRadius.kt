// Stands in for geometry.CornerRadius, compose-ui's Rect under the renamed name, as Java code reads it: its sides as fields.
package geometry

class CornerRadius(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
)
