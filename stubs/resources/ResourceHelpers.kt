// Stands in for resources.ResourceHelpers, compose-ui's string resources and the runtime's CompositionLocalProvider,
// called with an explicit composer, under a renamed package.
package resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.res.stringResource

@Suppress("UNCHECKED_CAST")
object ResourceHelpers {
    private fun <T> value(composer: Composer, body: @Composable () -> T): T {
        var result: Any? = null
        val call: @Composable () -> Unit = { result = body() }
        (call as Any as (Composer, Int) -> Unit).invoke(composer, 0)
        return result as T
    }

    @JvmStatic
    fun string(id: Int, composer: Composer): String = value(composer) { stringResource(id) }

    /**
     * Null arguments become empty text here, where stringResource would format them as null.
     */
    @JvmStatic
    fun formattedString(id: Int, args: Array<Any?>, composer: Composer): String =
        value(composer) { stringResource(id, *args.map { it ?: "" }.toTypedArray()) }

    /**
     * The changed flags are ignored.
     */
    @JvmStatic
    fun provideLocal(provided: ProvidedValue<*>, content: Any, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        val call: @Composable () -> Unit = {
            CompositionLocalProvider(provided, content = content as @Composable () -> Unit)
        }
        (call as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
