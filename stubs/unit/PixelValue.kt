// Stands in for unit.PixelValue, the renamed androidx.compose.ui.unit.Constraints (PixelValue(c) is c boxed).
package unit

import androidx.compose.ui.unit.Constraints

typealias PixelValue = Constraints

fun PixelValue(constraints: Constraints): Constraints = constraints
