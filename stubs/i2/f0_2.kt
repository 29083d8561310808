// Stands in for i2.f0_2, compose-ui's TextInputSession under R8's name.
package i2

typealias f0_2 = androidx.compose.ui.text.input.TextInputSession
