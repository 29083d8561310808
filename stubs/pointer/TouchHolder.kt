// Stands in for pointer.TouchHolder, compose-ui's internal PointerInteropFilter.
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package pointer

typealias TouchHolder = androidx.compose.ui.input.pointer.PointerInteropFilter
