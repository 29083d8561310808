// Stands in for h1.p_2, compose-ui-graphics' Brush under R8's name.
package h1

typealias p_2 = androidx.compose.ui.graphics.Brush
