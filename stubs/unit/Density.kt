// Stands in for unit.Density, compose-ui's Density under the renamed name, as Java code takes it: it hands on to the real one.
package unit

class Density(density: androidx.compose.ui.unit.Density) : androidx.compose.ui.unit.Density by density
