// Stands in for u1.i1_2, compose-ui's SubcomposeLayoutState under R8's name.
package u1

typealias i1_2 = androidx.compose.ui.layout.SubcomposeLayoutState
