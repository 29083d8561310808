// Stands in for graphics.PainterStyle, the renamed androidx.compose.ui.graphics.Path.
package graphics

typealias PainterStyle = androidx.compose.ui.graphics.Path
