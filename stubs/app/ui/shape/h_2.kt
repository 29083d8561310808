// Stands in for app.ui.shape.h_2, foundation's RoundedCornerShapeKt under R8's name (a is RoundedCornerShape(percent)).
package app.ui.shape

import androidx.compose.foundation.shape.RoundedCornerShape

object h_2 {
    @JvmStatic
    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
