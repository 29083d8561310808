// Stands in for u1.l0, compose-ui's MeasureResult under R8's name.
package u1

typealias l0 = androidx.compose.ui.layout.MeasureResult
