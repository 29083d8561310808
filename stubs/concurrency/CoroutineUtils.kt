// Stands in for concurrency.CoroutineUtils, kotlinx.coroutines' withContext under R8's names
package concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

object CoroutineUtils {
    suspend fun <T> runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}
