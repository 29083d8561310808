// Stands in for font.LoadableFont, the renamed androidx.compose.ui.text.font.Font.
package font

typealias LoadableFont = androidx.compose.ui.text.font.Font
