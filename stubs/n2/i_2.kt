// Stands in for n2.i_2, compose-ui-text's TextAlign under R8's name, made from its value.
package n2

import androidx.compose.ui.text.style.TextAlign

fun i_2(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
