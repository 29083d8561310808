// Stands in for c2.c0_2, compose-ui-text's TextRange under R8's name: c0_2(range) is its box, b its collapsed.
package c2

import androidx.compose.ui.text.TextRange

typealias c0_2 = TextRange

/** The boxed range, as a key. */
fun c0_2(range: TextRange): TextRange = range

/** collapsed */
fun TextRange.Companion.b(range: TextRange): Boolean = range.collapsed
