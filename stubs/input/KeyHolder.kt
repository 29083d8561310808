// Stands in for input.KeyHolder, the renamed androidx.compose.ui.input.key.KeyEvent.
package input

typealias KeyHolder = androidx.compose.ui.input.key.KeyEvent
