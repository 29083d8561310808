// Stands in for h1.s0_2, compose-ui-graphics' SolidColor under R8's name; b is its value.
package h1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

typealias s0_2 = SolidColor

/** value */
val SolidColor.b: Color get() = value

/** SolidColor made from the packed colour */
fun s0_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
