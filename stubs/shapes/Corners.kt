// Stands in for shapes.Corners, compose foundation's corner shapes: rounded(dp), roundedCorners(dp, dp) (the first
// two corners' and the last two's) and the circle.
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object Corners {
    @JvmField
    val circle: RoundedCornerShape = CircleShape

    @JvmStatic
    fun rounded(radius: Int): RoundedCornerShape = RoundedCornerShape(radius.dp)

    @JvmStatic
    fun roundedCorners(top: Float, bottom: Float): RoundedCornerShape = RoundedCornerShape(top.dp, top.dp, bottom.dp, bottom.dp)
}
