/*
 * Wraps a pager step as a no-argument callable: invoking it starts one coroutine in the given
 * scope, running one of three paging routines with the same arguments, chosen by variant.
 */
package app.melvovan.task

import androidx.compose.foundation.pager.PagerState
import app.premium2.autoScrollToNextPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchTask(
    private val scope: CoroutineScope,
    private val from: Int,
    private val to: Int,
    private val source: PagerState,
    private val count: Int,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        // Variant 0 loads, 1 processes, and any other value, such as 2 or -1, auto-scrolls.
        when (variant) {
            0 -> scope.launch { LoadPageTask(from, to, source, count) }
            1 -> scope.launch { ProcessPageTask(from, to, source, count) }
            else -> scope.launch { autoScrollToNextPage(from, to, source, count) }
        }
    }
}
