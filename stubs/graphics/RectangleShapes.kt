// Stands in for graphics.RectangleShapes, the renamed androidx.compose.ui.graphics.RectangleShape holder.
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object RectangleShapes {
    @JvmField
    val RECTANGLE: Shape = RectangleShape
}
