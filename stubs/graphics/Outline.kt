// Stands in for graphics.Outline, compose-ui's Outline (sealed there) as Java code returns it: it holds the real Outline.
package graphics

abstract class Outline(@JvmField val outline: androidx.compose.ui.graphics.Outline)
