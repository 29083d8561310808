// Stands in for app.ui.shape.CornerSize, foundation's CornerSize as Java code calls it: toPx takes the shape's size
// packed as a Long (width in the high 32 bits, height in the low) and hands on to the real one.
package app.ui.shape

import androidx.compose.ui.geometry.Size

open class CornerSize(@JvmField val size: androidx.compose.foundation.shape.CornerSize) {
    fun toPx(shapeSize: Long, density: unit.Density): Float =
        size.toPx(Size(geometry.Offsets.x(shapeSize), geometry.Offsets.y(shapeSize)), density)
}
