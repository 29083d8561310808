// Stands in for font.TypefaceCache, compose-ui-text's internal AsyncTypefaceCache.put with its default (not forced onto the permanent cache).
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package font

import androidx.compose.ui.text.font.AsyncTypefaceCache
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.PlatformFontLoader

object TypefaceCache {
    @JvmStatic
    fun store(cache: AsyncTypefaceCache, font: Font, loader: PlatformFontLoader, typeface: Any?) {
        cache.put(font, loader, typeface)
    }
}
