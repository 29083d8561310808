// Stands in for i2.s_2, compose-ui-text's OffsetMapping under R8's name.
package i2

typealias s_2 = androidx.compose.ui.text.input.OffsetMapping
