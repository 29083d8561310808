package videotask

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import videohome.VideoTaskViewModel

/**
 * The resume effect of a video-task item (c_2.EnhanceVideoTaskListItem): when the screen comes back (ON_RESUME),
 * the item's task is published again, so its card shows it afresh.
 */
@Suppress("UNUSED_PARAMETER")
fun RefreshOnResume(
    viewModel: VideoTaskViewModel,
    lifecycleEvent: MutableState<Any?>,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    if (lifecycleEvent.value == Lifecycle.Event.ON_RESUME) {
        viewModel.setTask(viewModel.task.value.copy())
    }
}
