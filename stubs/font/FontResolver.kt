// Stands in for font.FontResolver, compose-ui-text's internal FontFamilyResolverImpl: adapter, fallback and platformResolver are its private font-list adapter, default-typeface function and platform adapter (reached by reflection), loader its platform font loader; an adapter's cache and scope are its private async cache and load scope.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package font

import androidx.compose.ui.text.font.AsyncTypefaceCache
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.PlatformFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.PlatformFontLoader
import androidx.compose.ui.text.font.TypefaceRequest
import kotlinx.coroutines.CoroutineScope

typealias FontResolver = FontFamilyResolverImpl

private fun <T> Any.read(owner: Class<*>, name: String): T =
    owner.getDeclaredField(name).also { it.isAccessible = true }.get(this) as T

val FontFamilyResolverImpl.adapter: FontListFontFamilyTypefaceAdapter
    get() = read(FontFamilyResolverImpl::class.java, "fontListFontFamilyTypefaceAdapter")

val FontFamilyResolverImpl.loader: PlatformFontLoader get() = platformFontLoader

val FontFamilyResolverImpl.fallback: (TypefaceRequest) -> Any
    get() = read(FontFamilyResolverImpl::class.java, "createDefaultTypeface")

val FontFamilyResolverImpl.platformResolver: PlatformFontFamilyTypefaceAdapter
    get() = read(FontFamilyResolverImpl::class.java, "platformFamilyTypefaceAdapter")

val FontListFontFamilyTypefaceAdapter.cache: AsyncTypefaceCache
    get() = read(FontListFontFamilyTypefaceAdapter::class.java, "asyncTypefaceCache")

val FontListFontFamilyTypefaceAdapter.scope: CoroutineScope
    get() = read(FontListFontFamilyTypefaceAdapter::class.java, "asyncLoadScope")
