// Stands in for font.AsyncFontLoad, compose-ui-text's internal AsyncFontListLoader (the fonts left to load, the interim typeface, the request, the async cache, the completion and the platform loader).
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package font

import androidx.compose.ui.text.font.AsyncFontListLoader
import androidx.compose.ui.text.font.AsyncTypefaceCache
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.PlatformFontLoader
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult

typealias AsyncFontLoad = AsyncFontListLoader

fun AsyncFontLoad(
    fonts: List<*>,
    initialType: Any?,
    request: TypefaceRequest,
    cache: AsyncTypefaceCache,
    onCompletion: (Any?) -> Any?,
    loader: PlatformFontLoader,
): AsyncFontListLoader = AsyncFontListLoader(
    fonts as List<Font>, initialType!!, request, cache, { result: TypefaceResult.Immutable -> onCompletion(result); Unit }, loader
)
