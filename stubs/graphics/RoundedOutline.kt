// Stands in for graphics.RoundedOutline, compose-ui's Outline.Rounded, made from the renamed RoundRect.
package graphics

class RoundedOutline(roundRect: geometry.RoundRect) : Outline(androidx.compose.ui.graphics.Outline.Rounded(roundRect.toRoundRect()))
