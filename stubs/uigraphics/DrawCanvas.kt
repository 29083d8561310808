// Stands in for uigraphics.DrawCanvas, compose-ui's graphics Canvas under R8's name.
package uigraphics

typealias DrawCanvas = androidx.compose.ui.graphics.Canvas
