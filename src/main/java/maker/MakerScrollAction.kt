package maker

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The maker list's effect: while [enabled], brings the list's last item (its actions) into view in [scope], once per
 * position, noting it in [tracker].
 */
class MakerScrollAction(
    val scope: CoroutineScope,
    val enabled: Boolean,
    val listState: LazyListState,
    val tracker: MakerTracker,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        if (!enabled) return
        val last = listState.layoutInfo.totalItemsCount - 1
        if (last < 0 || tracker.scrolledTo == last) return
        tracker.scrolledTo = last
        scope.launch { listState.animateScrollToItem(last) }
    }
}
