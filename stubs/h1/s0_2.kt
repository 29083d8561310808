// Stands in for h1.s0_2, compose-ui-graphics' SolidColor under R8's name: made from the packed colour.
package h1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

fun s0_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
