// Stands in for drawing.DrawScope, the renamed androidx.compose.ui.graphics.drawscope.DrawScope.
package drawing

typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope
