// Stands in for selection.Target, the renamed androidx.compose.foundation.text.selection.SelectionAdjustment.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)
package selection

typealias Target = androidx.compose.foundation.text.selection.SelectionAdjustment
