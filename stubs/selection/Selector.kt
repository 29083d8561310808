// Stands in for selection.Selector, compose foundation's internal MouseSelectionObserver; handle is its onDrag.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package selection

import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.ui.geometry.Offset

typealias Selector = MouseSelectionObserver

fun MouseSelectionObserver.handle(position: Offset, adjustment: SelectionAdjustment): Boolean = onDrag(position, adjustment)
