// Stands in for style.DirectionResult, the renamed androidx.compose.ui.text.style.ResolvedTextDirection.
package style

typealias DirectionResult = androidx.compose.ui.text.style.ResolvedTextDirection
