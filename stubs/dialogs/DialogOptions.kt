// Stands in for dialogs.DialogOptions, the renamed androidx.compose.ui.window.DialogProperties.
package dialogs

typealias DialogOptions = androidx.compose.ui.window.DialogProperties
