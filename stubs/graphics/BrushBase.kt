// Stands in for graphics.BrushBase, the renamed androidx.compose.ui.graphics.Brush.
package graphics

typealias BrushBase = androidx.compose.ui.graphics.Brush
