// Stands in for font.AsyncCacheAccess, compose-ui-text's internal AsyncTypefaceCache's private lock, result cache and permanent cache, reached by reflection.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package font

import androidx.compose.ui.text.caches.LruCache
import androidx.compose.ui.text.caches.SimpleArrayMap
import androidx.compose.ui.text.font.AsyncTypefaceCache

typealias AsyncCacheAccess = AsyncTypefaceCache

private fun <T> AsyncTypefaceCache.read(name: String): T =
    AsyncTypefaceCache::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(this) as T

val AsyncTypefaceCache.lock: Any get() = read("cacheLock")

val AsyncTypefaceCache.resultCache: LruCache<AsyncTypefaceCache.Key, AsyncTypefaceCache.AsyncTypefaceResult>
    get() = read("resultCache")

val AsyncTypefaceCache.permanentCache: SimpleArrayMap<AsyncTypefaceCache.Key, AsyncTypefaceCache.AsyncTypefaceResult>
    get() = read("permanentCache")
