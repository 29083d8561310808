package app.editor.preview

import app.state.GenericError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ixvelio.app.remove.data.SaveImageResult

class SaveImageCoroutine(private val viewModel: EditorViewModel) {
    suspend fun run() {
        // Shows the loader (LoadingShown(false), see uiStateReadOnly) before the IO load starts.
        viewModel.setLoading(true)
        
        // The load runs on the IO dispatcher; a null result is reported as a generic error.
        val bitmapResult: SaveImageResult? = withContext(Dispatchers.IO, LoadBitmapCoroutine(viewModel, null) as suspend CoroutineScope.() -> SaveImageResult?)
        if (bitmapResult != null) {
            val saveState = viewModel.saveState
            while (true) {
                val value = saveState.value
                if (saveState.compareAndSet(value, SaveUiState(bitmapResult, true))) break
            }
        } else {
            viewModel.postError(GenericError())
        }
        
        // Reached after both the success path and the null path; hides the loader.
        viewModel.setLoading(false)
    }
}
