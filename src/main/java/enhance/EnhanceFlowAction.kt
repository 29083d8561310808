package enhance

import kotlinx.coroutines.flow.FlowCollector

/** The end of the enhance screen's event flow: each event was already handled on the way. */
class EnhanceFlowAction(val arity: Int, val completion: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}
