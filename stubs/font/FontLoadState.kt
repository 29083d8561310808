// Stands in for font.FontLoadState, compose-ui-text's internal TypefaceResult; isCacheable is its cacheable.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package font

import androidx.compose.ui.text.font.TypefaceResult

typealias FontLoadState = TypefaceResult

fun TypefaceResult.isCacheable(): Boolean = cacheable
