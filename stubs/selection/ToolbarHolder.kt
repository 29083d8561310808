// Stands in for selection.ToolbarHolder, compose foundation's TextFieldSelectionManager; select is its internal deselect (null: no position).
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package selection

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset

typealias ToolbarHolder = TextFieldSelectionManager

fun TextFieldSelectionManager.select(position: Offset?) = deselect(position)
