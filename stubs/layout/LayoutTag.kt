// Stands in for layout.LayoutTag, the renamed androidx.compose.ui.layout.Placeable.
package layout

typealias LayoutTag = androidx.compose.ui.layout.Placeable
