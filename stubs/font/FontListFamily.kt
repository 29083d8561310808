// Stands in for font.FontListFamily, the renamed androidx.compose.ui.text.font.FontListFontFamily.
package font

typealias FontListFamily = androidx.compose.ui.text.font.FontListFontFamily
