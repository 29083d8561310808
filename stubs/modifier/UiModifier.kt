// Stands in for modifier.UiModifier, the renamed androidx.compose.ui.Modifier.
package modifier

typealias UiModifier = androidx.compose.ui.Modifier
