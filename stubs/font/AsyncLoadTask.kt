// Stands in for font.AsyncLoadTask, the suspend lambda compose-ui-text's FontListFontFamilyTypefaceAdapter launches: it runs the async font list loader's load.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package font

import androidx.compose.ui.text.font.AsyncFontListLoader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

fun AsyncLoadTask(
    loader: AsyncFontListLoader,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { loader.load() }
