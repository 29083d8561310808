// Stands in for font.FontStyle, the renamed androidx.compose.ui.text.font.FontStyle; isSame is its equality (R8's equals-impl0).
package font

typealias FontStyle = androidx.compose.ui.text.font.FontStyle

fun androidx.compose.ui.text.font.FontStyle.Companion.isSame(style: androidx.compose.ui.text.font.FontStyle, other: androidx.compose.ui.text.font.FontStyle): Boolean = style == other
