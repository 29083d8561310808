// Stands in for grid.Measurer, compose foundation's LazyGridMeasuredLineProvider; measure is its internal childConstraints.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package grid

import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.ui.unit.Constraints

typealias Measurer = LazyGridMeasuredLineProvider

fun LazyGridMeasuredLineProvider.measure(startSlot: Int, span: Int): Constraints = childConstraints(startSlot, span)
