// Stands in for uiinput.ImeAction, compose-ui's ImeAction under R8's name; ImeAction(action) is R8's boxing of the
// value class, which gives it back.
package uiinput

typealias ImeAction = androidx.compose.ui.text.input.ImeAction

fun ImeAction(action: androidx.compose.ui.text.input.ImeAction): androidx.compose.ui.text.input.ImeAction = action
