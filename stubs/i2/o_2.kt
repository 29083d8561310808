// Stands in for i2.o_2, compose-ui's ImeOptions under R8's name.
package i2

typealias o_2 = androidx.compose.ui.text.input.ImeOptions
