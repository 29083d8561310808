// Stands in for u1.m0_2, compose-ui's MeasureScope under R8's name.
package u1

typealias m0_2 = androidx.compose.ui.layout.MeasureScope
