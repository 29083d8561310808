// Stands in for graphics.ShapeProvider, compose-ui's Shape as a Java class implements it: Shape's createOutline (a
// mangled JVM name) hands on to createOutline under its plain name, with the size packed as a Long (width in the high
// 32 bits, height in the low, each a Float's bits, as Size packs them) and the direction and density in their renamed
// forms, and returns the real Outline the result holds.
package graphics

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import unit.DispatchCallback

interface ShapeProvider : Shape {
    fun createOutline(size: Long, dispatchCallback: DispatchCallback, density: unit.Density): Outline

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): androidx.compose.ui.graphics.Outline {
        val packed = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
        return createOutline(packed, DispatchCallback.entries[layoutDirection.ordinal], unit.Density(density)).outline
    }
}
