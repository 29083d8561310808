// Stands in for graphics.RectOutline, compose-ui's Outline.Rectangle, made from the renamed Rect (geometry.CornerRadius).
package graphics

import androidx.compose.ui.geometry.Rect

class RectOutline(rect: geometry.CornerRadius) :
    Outline(androidx.compose.ui.graphics.Outline.Rectangle(Rect(rect.left, rect.top, rect.right, rect.bottom)))
