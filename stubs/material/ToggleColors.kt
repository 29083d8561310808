// Stands in for material.ToggleColors, the renamed material3 IconButtonColors, made from four colours that the
// decompiled code hands over either packed (Long) or as Colors.
package material

import androidx.compose.material3.IconButtonColors
import androidx.compose.ui.graphics.Color

typealias ToggleColors = IconButtonColors

private fun color(value: Any): Color = if (value is Long) Color(value.toULong()) else value as Color

fun ToggleColors(containerColor: Any, contentColor: Any, disabledContainerColor: Any, disabledContentColor: Any): IconButtonColors =
    IconButtonColors(color(containerColor), color(contentColor), color(disabledContainerColor), color(disabledContentColor))
