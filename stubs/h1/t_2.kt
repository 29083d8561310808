// Stands in for h1.t_2, compose-ui-graphics' Color under R8's name: b is Color.Black, b(color, alpha) its copy with that alpha.
package h1

import androidx.compose.ui.graphics.Color

object t_2 {
    @JvmField
    val b: Long = Color.Black.value.toLong()

    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmField
    val d: Long = Color.Gray.value.toLong()

    /** Color.Unspecified */
    val h: Color = Color.Unspecified

    /** copy(alpha) of a colour, as the packed value */
    @JvmStatic
    fun b(color: Color, alpha: Float): Long = color.copy(alpha = alpha).value.toLong()

    /** Color.DarkGray, packed */
    @JvmField
    val c: Long = Color.DarkGray.value.toLong()
}
