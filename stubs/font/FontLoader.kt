// Stands in for font.FontLoader, the renamed androidx.compose.ui.text.font.FontFamily.Resolver.
package font

typealias FontLoader = androidx.compose.ui.text.font.FontFamily.Resolver
