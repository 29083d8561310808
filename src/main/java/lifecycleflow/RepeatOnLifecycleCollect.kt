package lifecycleflow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The block c_2.collectWithLifecycle launches: while [owner] is at least [state], [flow]'s values are handed to
 * [action]; collection stops below that state and starts again when it is reached.
 */
@Suppress("UNUSED_PARAMETER")
fun RepeatOnLifecycleCollect(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Any?>,
    action: (Any?) -> Any?,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    owner.repeatOnLifecycle(state) { flow.collect { action(it) } }
}
