// Stands in for text.TextStyleSpec, the renamed androidx.compose.ui.text.TextStyle; DEFAULT is TextStyle.Default.
package text

import androidx.compose.ui.text.TextStyle

typealias TextStyleSpec = TextStyle

val TextStyle.Companion.DEFAULT: TextStyle get() = Default
