// Stands in for shapes.CornerShapes, compose foundation's corner shapes: rounded(dp) and the circle.
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object CornerShapes {
    @JvmField
    val CIRCLE: RoundedCornerShape = CircleShape

    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
