// Stands in for coroutines.CoroutineSupport, kotlinx.coroutines' launch with its defaults mask (R8's launch$default): mask
// bit 1 takes the empty context, bit 2 the default start; start counts CoroutineStart's entries from 1 (R8's unboxed enum:
// 4 is UNDISPATCHED).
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
        defaults: Int,
    ): Job = scope.launch(
        if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (defaults and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start - 1],
        block,
    )
}
