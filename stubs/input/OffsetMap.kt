// Stands in for input.OffsetMap, the renamed androidx.compose.ui.text.input.OffsetMapping; toOriginal is its
// transformedToOriginal.
package input

import androidx.compose.ui.text.input.OffsetMapping

typealias OffsetMap = OffsetMapping

fun OffsetMapping.toOriginal(offset: Int): Int = transformedToOriginal(offset)
