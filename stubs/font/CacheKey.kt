// Stands in for font.CacheKey, compose-ui-text's internal AsyncTypefaceCache.Key for a font; the code gives no loader key, so it is null.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package font

import androidx.compose.ui.text.font.AsyncTypefaceCache
import androidx.compose.ui.text.font.Font

typealias CacheKey = AsyncTypefaceCache.Key

fun CacheKey(font: Font): AsyncTypefaceCache.Key = AsyncTypefaceCache.Key(font, null)
