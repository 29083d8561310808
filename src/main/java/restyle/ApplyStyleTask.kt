package restyle

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A tapped style, launched as a coroutine block: fetches (or reuses) the restyled image. */
class ApplyStyleTask(
    private val viewModel: RestyleViewModel,
    private val styleId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { RestyleFetchAction(viewModel, styleId).fetch() }.startCoroutineUninterceptedOrReturn(completion)
}
