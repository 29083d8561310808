// Stands in for coroutines.CoroutineSupport, kotlinx.coroutines' launch with its defaults mask (R8's launch$default); start counts CoroutineStart's entries from 1 (4 is UNDISPATCHED), a null context is the empty one.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineSupport {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: suspend CoroutineScope.() -> Unit,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.entries[start - 1], block)
}
