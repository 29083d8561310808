package survey

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The survey's skip: after [delayMillis] the survey counts as done with no service picked. Launched
 * as a coroutine block (scope, continuation).
 */
class SurveySkipTask(
    private val delayMillis: Long,
    private val viewModel: SurveyViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            delay(delayMillis)
            viewModel.uiState.update { it.copy(selectedService = "", isCompleted = true) }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
