// Stands in for e0.h_2, compose foundation's RoundedCornerShapeKt under R8's name (a is RoundedCornerShape(size)).
package e0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object h_2 {
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
