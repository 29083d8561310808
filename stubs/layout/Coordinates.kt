// Stands in for layout.Coordinates, compose-ui's LayoutCoordinates under R8's name
package layout

typealias Coordinates = androidx.compose.ui.layout.LayoutCoordinates
