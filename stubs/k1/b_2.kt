// Stands in for k1.b_2, compose-ui-graphics' Painter under R8's name.
package k1

typealias b_2 = androidx.compose.ui.graphics.painter.Painter
