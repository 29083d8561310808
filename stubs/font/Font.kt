// Stands in for font.Font, the renamed androidx.compose.ui.text.font.Font.
package font

typealias Font = androidx.compose.ui.text.font.Font
