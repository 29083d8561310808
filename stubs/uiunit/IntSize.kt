// Stands in for uiunit.IntSize, compose-ui's IntSize under R8's name.
package uiunit

typealias IntSize = androidx.compose.ui.unit.IntSize
