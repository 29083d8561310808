// Stands in for graphics.PainterColor, the renamed androidx.compose.ui.graphics.Brush.
package graphics

typealias PainterColor = androidx.compose.ui.graphics.Brush
