// Stands in for font.FontSource, the renamed androidx.compose.ui.text.font.Font.
package font

typealias FontSource = androidx.compose.ui.text.font.Font
