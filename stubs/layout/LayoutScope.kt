// Stands in for layout.LayoutScope, the renamed androidx.compose.ui.layout.Placeable.PlacementScope.
package layout

typealias LayoutScope = androidx.compose.ui.layout.Placeable.PlacementScope
