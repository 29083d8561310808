// Stands in for uigeometry.Rect, compose-ui's Rect under R8's name.
package uigeometry

typealias Rect = androidx.compose.ui.geometry.Rect
