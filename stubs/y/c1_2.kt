// Stands in for y.c1_2, foundation-layout 1.6's RowColumnMeasurementHelper (absent from the served 1.7.6) under R8's name: c places one measured line, each placeable at its main-axis position and at the line's cross-axis offset (start alignment).
package y

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

class c1_2(private val horizontal: Boolean, private val placeables: Array<Placeable?>) {
    fun c(scope: Placeable.PlacementScope, line: a1_2, crossAxisOffset: Int, layoutDirection: LayoutDirection) {
        with(scope) {
            for (i in line.startIndex until line.endIndex) {
                val placeable = placeables[i]!!
                val mainAxisPosition = line.mainAxisPositions[i - line.startIndex]
                if (horizontal) {
                    placeable.place(mainAxisPosition, crossAxisOffset)
                } else {
                    val x = if (layoutDirection == LayoutDirection.Ltr) crossAxisOffset
                    else crossAxisOffset + line.crossAxisSize - placeable.width
                    placeable.place(x, mainAxisPosition)
                }
            }
        }
    }
}
