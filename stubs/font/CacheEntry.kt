// Stands in for font.CacheEntry, compose-ui-text's internal AsyncTypefaceCache.AsyncTypefaceResult; typeface is its result.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package font

import androidx.compose.ui.text.font.AsyncTypefaceCache

typealias CacheEntry = AsyncTypefaceCache.AsyncTypefaceResult

val AsyncTypefaceCache.AsyncTypefaceResult.typeface: Any? get() = result
