// Stands in for graphics.SolidPaint, the renamed androidx.compose.ui.graphics.SolidColor, made from a packed colour.
package graphics

import androidx.compose.ui.graphics.SolidColor

typealias SolidPaint = SolidColor

fun SolidPaint(packed: Long): SolidColor = SolidBrush(packed)
