// Stands in for u1.k0, compose-ui's MeasurePolicy under R8's name; d is its measure with the constraints packed.
package u1

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

typealias k0 = MeasurePolicy

/** measure(measurables, constraints) in the scope */
fun MeasurePolicy.d(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult =
    with(scope) { measure(measurables, Constraints(constraints)) }
