package ixvelio.app.remove.screen.removebg.editbackground

import ixvelio.app.remove.customview.layer.SnapLayerImageView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Keeps the background layer's current place (backgroundInfo) in the state, so the next state
 * drawn puts the photo back where the user left it. Launched as a coroutine block.
 */
class BackgroundLayerTask(
    private val fragment: EditBackgroundFragment,
    private val layer: SnapLayerImageView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val info = layer.transformInfo
        // 3071 keeps every field but backgroundInfo.
        fragment.viewModel.uiState.update { EditBackgroundUiModel.`copy$default`(it, null, null, 0, null, 0f, 0f, null, null, false, null, info, null, 3071) }
        return Unit
    }
}
