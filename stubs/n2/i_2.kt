// Stands in for n2.i_2, compose-ui-text's TextAlign under R8's name: its boxing constructor, written as a function (the real one is internal); 1 Left ... 6 End.
package n2

import androidx.compose.ui.text.style.TextAlign

fun i_2(value: Int): TextAlign = TextAlign.values().firstOrNull { it.hashCode() == value } ?: TextAlign.Unspecified
