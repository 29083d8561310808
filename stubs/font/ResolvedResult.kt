// Stands in for font.ResolvedResult, compose-ui-text's internal TypefaceResult.Immutable (a typeface and whether it may be cached).
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package font

import androidx.compose.ui.text.font.TypefaceResult

typealias ResolvedResult = TypefaceResult.Immutable

fun ResolvedResult(value: Any?, cacheable: Boolean): TypefaceResult.Immutable = TypefaceResult.Immutable(value!!, cacheable)
