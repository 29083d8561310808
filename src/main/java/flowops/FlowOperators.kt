package flowops

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach

object FlowOperators {
    /** [flow], handing each value to [handler] before passing it on. */
    @JvmStatic
    fun <T> onEachEvent(handler: FlowCollector<T>, flow: Flow<T>): Flow<T> = flow.onEach { handler.emit(it) }
}
