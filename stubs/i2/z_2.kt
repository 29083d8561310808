// Stands in for i2.z_2, compose-ui's TextFieldValue under R8's name.
package i2

typealias z_2 = androidx.compose.ui.text.input.TextFieldValue
