package ixvelio.app.remove.screen.aiart

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The AI art screen's retry (app.ui.actions.ClickDispatcher kind 27, inner kind 16): the picture of
 * the picked style is made again.
 */
class AiArtRefreshCoroutine(private val viewModel: AiArtViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val style = viewModel.uiState.value.style ?: return Unit
        return suspend { viewModel.makePicture(style) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
