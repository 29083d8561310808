// Stands in for graphics.SolidBrush, the renamed androidx.compose.ui.graphics.SolidColor, made from a packed colour.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

typealias SolidBrush = SolidColor

fun SolidBrush(packed: Long): SolidColor = SolidColor(Color(packed.toULong()))
