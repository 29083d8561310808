// Stands in for u1.x0_2, compose-ui's Placeable.PlacementScope under R8's name.
package u1

typealias x0_2 = androidx.compose.ui.layout.Placeable.PlacementScope
