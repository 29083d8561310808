// Stands in for p2.l_2, compose-ui's LayoutDirection under R8's name.
package p2

typealias l_2 = androidx.compose.ui.unit.LayoutDirection
