package videotask

import androidx.compose.runtime.MutableIntState
import ixvelio.app.remove.network.model.EnhanceVideoTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The time-left ticker of a finished task (c_2.EnhanceVideoTimeLeft): once a minute the minutes left drop by one. */
@Suppress("UNUSED_PARAMETER")
fun MinuteTicker(
    task: EnhanceVideoTask,
    remaining: MutableIntState,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    while (remaining.intValue > 0) {
        delay(60_000L)
        remaining.intValue = remaining.intValue - 1
    }
}
