/*
 * Runs one remove-objects request for the editor view model. It checks the network, shows a
 * loading message, and picks the text or wire mask that matches the selected service. It then
 * calls eraseObjects and mergeMasks on the IO dispatcher and writes the outcome back into
 * removeTextWireState. Each state change goes through a compareAndSet retry loop, so a concurrent
 * update to the same state flow is not lost. The loading message is set before the request and
 * cleared on both the Success and Error outcomes.
 */
package app.editor.preview

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import removeobject.ErrorSource as ErrorOrigin
import removeobject.RemoveQuality as Quality
import app.util.AppUtils
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult

suspend fun EditorViewModel.removeObjectsCoroutine() {
    // Without a network, this reports error code 1600 and returns before any loading state is set.
    if (!AppUtils.isNetworkAvailable(context)) {
        emitError(1600, ErrorOrigin.REMOVE_OBJECTS)
        return
    }
    // Retries until compareAndSet succeeds, so a change made by another writer is read again
    // rather than overwritten.
    do {
        val value = removeTextWireState.value
    } while (!removeTextWireState.compareAndSet(value, value.copy(loadingMessageRes = R.string.popup_loading_remove_objects)))
    val selectedTool = uiState.value.selectedService
    // A mask is sent only when it is non-empty and the selected service matches its kind; for
    // example, with remove_wire selected, textErasePath is null even if a text mask exists.
    val textErasePath = when (val textErase = removeTextWireState.value.textEraseState) {
        is ScannedMask -> textErase.mask?.takeIf {
            it.isNotEmpty() && selectedTool == "remove_text"
        }
        else -> null
    }
    val wireErasePath = when (val wireErase = removeTextWireState.value.wireEraseState) {
        is ScannedMask -> wireErase.mask?.takeIf {
            it.isNotEmpty() && selectedTool == "remove_wire"
        }
        else -> null
    }
    val eraseSessionId = removeTextWireState.value.eraseSessionId ?: ""
    val sessionId = removeTextWireState.value.eraseSessionId ?: ""
    val repo = imageRepository
    val customResult = withContext(Dispatchers.IO) {
        repo.eraseObjects(
            sessionId,
            null,
            null,
            null,
            textErasePath,
            wireErasePath,
            false,
            eraseSessionId,
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
        )
    }
    when (customResult) {
        is CustomResult.Success -> {
            val mask = customResult.data.response.editedImage?.mask
            val imageBitmap = customResult.data.bitmap
            val imageMask = listOf(mask ?: "")
            val resultUri = withContext(Dispatchers.IO) {
                repo.mergeMasks(imageBitmap, imageMask, Quality.BEST, null)
            }
            if (resultUri != null) {
                onImageLoaded(resultUri, selectedTool)
                // Any service other than remove_text marks the wire state as removed.
                when (selectedTool) {
                    "remove_text" -> do {
                        val value = removeTextWireState.value
                    } while (!removeTextWireState.compareAndSet(value, value.copy(textEraseState = RemovedState.INSTANCE, loadingMessageRes = null)))

                    else -> do {
                        val value = removeTextWireState.value
                    } while (!removeTextWireState.compareAndSet(value, value.copy(wireEraseState = RemovedState.INSTANCE, loadingMessageRes = null)))
                }
            } else {
                // A null merge result only flags hasError. emitError is not called on this path.
                do {
                    val value = removeTextWireState.value
                } while (!removeTextWireState.compareAndSet(value, value.copy(loadingMessageRes = null, hasError = true)))
            }
        }
        is CustomResult.Error -> {
            // An error result both emits the error and sets hasError, unlike the null-merge path
            // above.
            emitError(customResult.errorCode, ErrorOrigin.REMOVE_OBJECTS)
            do {
                val value = removeTextWireState.value
            } while (!removeTextWireState.compareAndSet(value, value.copy(loadingMessageRes = null, hasError = true)))
        }
    }
}
