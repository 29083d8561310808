// Stands in for popup.PositionProvider, the renamed androidx.compose.ui.window.PopupPositionProvider.
package popup

typealias PositionProvider = androidx.compose.ui.window.PopupPositionProvider
