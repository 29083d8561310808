/*
 * Scans the editing image for wires and reports through removeTextWireState and pendingResultFlow.
 * It follows the text scan's pattern, but has no local detection check and no network check before
 * the remote request. A success writes the returned session id and wireEraseState and leaves
 * textEraseState as it was.
 */
package app.editor.preview

import app.bitmap.ScanWireRequest
import removeobject.ErrorSource
import app.scan.ScanSuggestion
import app.util.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult

class ScanWireCoroutine(private val viewModel: EditorViewModel) {
    suspend fun run() {
        val removeTextWireState = viewModel.removeTextWireState

        while (true) {
            val currentValue = removeTextWireState.value
            // The scanning message goes up and hasError is cleared before the IO save and the
            // request start.
            if (removeTextWireState.compareAndSet(currentValue, currentValue.copy(loadingMessageRes = R.string.remove_wire_scanning_message, hasError = false))) {
                break
            }
        }

        val editingUri = viewModel.uiState.value.editingUri
        // This is awaited on the IO dispatcher, so the request below is sent only after it
        // completes; the result is discarded.
        withContext(Dispatchers.IO, SaveImageToFileCoroutine(viewModel, editingUri, null) as suspend CoroutineScope.() -> Any?)

        val eraseSessionId = removeTextWireState.value.eraseSessionId
        val templateRepository = viewModel.templateRepository

        // Any result other than Success or Error leaves the scanning message set and posts no
        // ScanResult.
        when (val customResult = withContext(Dispatchers.IO) { ScanWireRequest(eraseSessionId, templateRepository).run() }) {
            is CustomResult.Success -> {
                val wireWithSuggestionBitmap = customResult.data as ScanSuggestion
                val wireEraseState = if (wireWithSuggestionBitmap.found) {
                    val maskBase64 = wireWithSuggestionBitmap.maskBase64
                    // A null or empty maskBase64 yields a null bitmap, yet ScannedMask still keeps
                    // the raw string.
                    val bitmap = maskBase64?.let {
                        if (it.length > 0) {
                            AppUtils.decodeBase64Bitmap(viewModel.context, it)
                        } else null
                    }
                    ScannedMask(bitmap, wireWithSuggestionBitmap.maskBase64)
                } else {
                    EmptyState.INSTANCE
                }

                while (true) {
                    val currentWireEraseState = removeTextWireState.value
                    if (removeTextWireState.compareAndSet(currentWireEraseState, currentWireEraseState.copy(eraseSessionId = wireWithSuggestionBitmap.sessionId, wireEraseState = wireEraseState, loadingMessageRes = null))) {
                        break
                    }
                }

                // When found is false, NO_WIRE_DETECTED is posted after the write above has set
                // wireEraseState to EmptyState.
                val scanResult = if (wireWithSuggestionBitmap.found) ScanResult.SUGGESTION_FOUND else ScanResult.NO_WIRE_DETECTED
                val editorViewModel = viewModel
                while (true) {
                    val currentResultFlowValue = editorViewModel.pendingResultFlow.value
                    if (editorViewModel.pendingResultFlow.compareAndSet(currentResultFlowValue, scanResult)) {
                        break
                    }
                }
            }
            is CustomResult.Error -> {
                // Errors go to emitError with the SCAN_OBJECTS source, as in the text scan;
                // pendingResultFlow is not written.
                val errorCode = customResult.errorCode
                viewModel.emitError(errorCode, ErrorSource.SCAN_OBJECTS)
                while (true) {
                    val errorState = removeTextWireState.value
                    if (removeTextWireState.compareAndSet(errorState, errorState.copy(loadingMessageRes = null, hasError = true))) {
                        break
                    }
                }
            }
            else -> {
            }
        }
    }
}
