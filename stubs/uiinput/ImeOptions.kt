// Stands in for uiinput.ImeOptions, compose-ui's ImeOptions under R8's name.
package uiinput

typealias ImeOptions = androidx.compose.ui.text.input.ImeOptions
