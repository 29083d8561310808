package homestate

import app.melvovan.task.ComposeModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The home offer's claim, launched in [model]'s scope as a coroutine block (scope, continuation). */
class ComposeModelTask(
    private val model: ComposeModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        model.isOfferClaimed.value = true
        return Unit
    }
}
