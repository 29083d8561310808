// Stands in for font.FontCache, compose-ui-text's internal TypefaceRequestCache; results is its private result cache, reached by reflection.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package font

import androidx.compose.ui.text.caches.LruCache
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult

typealias FontCache = TypefaceRequestCache

val TypefaceRequestCache.results: LruCache<TypefaceRequest, TypefaceResult>
    get() = TypefaceRequestCache::class.java.getDeclaredField("resultCache")
        .also { it.isAccessible = true }.get(this) as LruCache<TypefaceRequest, TypefaceResult>
