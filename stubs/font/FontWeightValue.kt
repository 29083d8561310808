// Stands in for font.FontWeightValue, the renamed androidx.compose.ui.text.font.FontWeight, with the weights the
// decompiled code names in capitals; value is its weight (1-1000).
package font

import androidx.compose.ui.text.font.FontWeight

typealias FontWeightValue = FontWeight

val FontWeight.Companion.BOLD: FontWeight get() = Bold

val FontWeight.Companion.SEMI_BOLD: FontWeight get() = SemiBold

val FontWeight.Companion.MEDIUM: FontWeight get() = Medium

val FontWeight.value: Int get() = weight
