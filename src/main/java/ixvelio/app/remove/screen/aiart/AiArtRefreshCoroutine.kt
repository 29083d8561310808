package ixvelio.app.remove.screen.aiart

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The AI art screen's refresh (app.ui.actions.ClickDispatcher kind 27, inner kind 16): the pictures
 * made so far are dropped and the screen starts over on the picked style.
 */
class AiArtRefreshCoroutine(private val viewModel: AiArtViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val state = viewModel.uiState.value
        viewModel.uiState.value = AiArtState(state.styles, state.style)
        return Unit
    }
}
