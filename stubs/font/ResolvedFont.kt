// Stands in for font.ResolvedFont, the renamed androidx.compose.ui.text.font.Font as a loaded font (its weight and style).
package font

typealias ResolvedFont = androidx.compose.ui.text.font.Font
