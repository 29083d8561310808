// Stands in for app.ui.shape.EditorTool, the kind of foundation CornerSize that R8 narrowed the shape copy's first corner to.
package app.ui.shape

class EditorTool(size: androidx.compose.foundation.shape.CornerSize) : CornerSize(size)
