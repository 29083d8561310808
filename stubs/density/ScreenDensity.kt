// Stands in for density.ScreenDensity, the renamed androidx.compose.ui.unit.Density.
package density

typealias ScreenDensity = androidx.compose.ui.unit.Density
