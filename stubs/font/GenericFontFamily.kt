// Stands in for font.GenericFontFamily, the renamed androidx.compose.ui.text.font.GenericFontFamily.
package font

typealias GenericFontFamily = androidx.compose.ui.text.font.GenericFontFamily
