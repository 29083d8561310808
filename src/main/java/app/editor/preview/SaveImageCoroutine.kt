package app.editor.preview

import app.state.ErrorState
import app.state.SaveImageState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ixvelio.app.remove.data.SaveImageResult

class SaveImageCoroutine(private val viewModel: EditorViewModel) {
    suspend fun run() {
        val saveImageState = viewModel.saveImageState
        while (true) {
            val state = saveImageState.value
            // Replaces the state with SaveImageState(false) before the IO load starts.
            if (saveImageState.compareAndSet(state, SaveImageState(false))) break
        }
        
        // The load runs on the IO dispatcher; a null result is reported as error code 63.
        val bitmapResult: SaveImageResult? = withContext(Dispatchers.IO) { LoadBitmapCoroutine(viewModel).run() }
        if (bitmapResult != null) {
            val saveState = viewModel.saveState
            while (true) {
                val value = saveState.value
                if (saveState.compareAndSet(value, SaveUiState(bitmapResult, true))) break
            }
        } else {
            viewModel.updateState(ErrorState(null, 63))
        }
        
        // Reached after both the success path and the null path.
        while (true) {
            val value = saveImageState.value
            if (saveImageState.compareAndSet(value, SaveImageState.Idle)) break
        }
    }
}
