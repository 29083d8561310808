package deal

import androidx.compose.runtime.MutableLongState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The countdown's ticker (c_2.CountdownText): once a second the seconds left drop by one; at zero the finish
 * callback runs.
 */
@Suppress("UNUSED_PARAMETER")
fun SecondTicker(
    onFinish: (() -> Unit)?,
    secondsLeft: MutableLongState,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    while (secondsLeft.longValue > 0L) {
        delay(1000L)
        secondsLeft.longValue = secondsLeft.longValue - 1
    }
    onFinish?.invoke()
}
