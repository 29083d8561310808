// Stands in for app.scroll.k3_2, material3's RadioButtonColors under R8's name; a-d are its four colours.
package app.scroll

import androidx.compose.material3.RadioButtonColors
import androidx.compose.ui.graphics.Color

typealias k3_2 = RadioButtonColors

/** selectedColor */
val RadioButtonColors.a: Color get() = selectedColor

/** unselectedColor */
val RadioButtonColors.b: Color get() = unselectedColor

/** disabledSelectedColor */
val RadioButtonColors.c: Color get() = disabledSelectedColor

/** disabledUnselectedColor */
val RadioButtonColors.d: Color get() = disabledUnselectedColor

/** The constructor as R8 left it, with the four colours as their packed values. */
fun k3_2(selected: Long, unselected: Long, disabledSelected: Long, disabledUnselected: Long): RadioButtonColors =
    RadioButtonColors(Color(selected.toULong()), Color(unselected.toULong()), Color(disabledSelected.toULong()), Color(disabledUnselected.toULong()))
