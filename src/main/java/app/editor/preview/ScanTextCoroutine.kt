/*
 * Scans the editing image for text and reports through two shared flows: removeTextWireState holds
 * the loading message, error flag, session id and text mask, and pendingResultFlow receives a
 * ScanResult. The steps run in a fixed order: scanning message, image save on IO, local text
 * check, network check, then the remote request. Each write retries compareAndSet until it lands,
 * so a concurrent change is read again instead of overwritten.
 */
package app.editor.preview

import app.bitmap.BitmapUtils
import app.bitmap.ScanTextRequest
import removeobject.ErrorSource
import app.scan.ScanSuggestion
import app.util.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult

class ScanTextCoroutine(private val viewModel: EditorViewModel) {
    suspend fun run() {
        val removeTextWireState = viewModel.removeTextWireState

        // Setting the scanning message and clearing hasError first lets the screen show progress
        // before the slow IO and network steps begin.
        while (true) {
            val currentValue = removeTextWireState.value
            if (removeTextWireState.compareAndSet(currentValue, currentValue.copy(loadingMessageRes = R.string.remove_text_scanning_message, hasError = false))) {
                break
            }
        }
        
        val editingUri = viewModel.uiState.value.editingUri
        // This runs on the IO dispatcher and is awaited, so the temp bitmap below is loaded only
        // after it completes; its result is not used.
        withContext(Dispatchers.IO, SaveImageToFileCoroutine(viewModel, editingUri, null) as suspend CoroutineScope.() -> Any?)

        val bitmap = BitmapUtils.loadTempBitmap()
        // Only an explicit false leads to the no-text path; a null result from the check falls
        // through to the network scan.
        if (withContext(Dispatchers.IO) { viewModel.textDetectionCheckCoroutine(bitmap) } == false) {
            while (true) {
                val currentStateAfterScan = removeTextWireState.value
                if (removeTextWireState.compareAndSet(currentStateAfterScan, currentStateAfterScan.copy(textEraseState = EmptyState.INSTANCE, loadingMessageRes = null))) {
                    break
                }
            }
            val editorViewModel = viewModel
            while (true) {
                val currentResultFlowValue = editorViewModel.pendingResultFlow.value
                if (editorViewModel.pendingResultFlow.compareAndSet(currentResultFlowValue, ScanResult.NO_TEXT_DETECTED)) {
                    break
                }
            }
            return
        }

        // Without a network the run stops with hasError set; unlike the request error path,
        // nothing goes to emitError and pendingResultFlow is left unchanged.
        if (!AppUtils.isNetworkAvailable(viewModel.context)) {
            while (true) {
                val currentStateAfterScan = removeTextWireState.value
                if (removeTextWireState.compareAndSet(currentStateAfterScan, currentStateAfterScan.copy(loadingMessageRes = null, hasError = true))) {
                    break
                }
            }
            return
        }

        // This is read after the save step; a successful scan replaces it with the returned
        // session id, so the next scan sends that id.
        val eraseSessionId = removeTextWireState.value.eraseSessionId
        val templateRepository = viewModel.templateRepository

        // A result that is neither Success nor Error changes nothing, so the scanning message set
        // at the start stays in place.
        when (val customResult = withContext(Dispatchers.IO) { ScanTextRequest(eraseSessionId, templateRepository).run() }) {
            is CustomResult.Success -> {
                val textScanSuggestion = customResult.data as ScanSuggestion
                val textEraseState = if (textScanSuggestion.found) {
                    val maskBase64 = textScanSuggestion.maskBase64
                    // A null or empty maskBase64 gives a null bitmap, while ScannedMask still
                    // keeps the raw string.
                    val bitmap = maskBase64?.let {
                        if (it.length > 0) {
                            AppUtils.decodeBase64Bitmap(viewModel.context, it)
                        } else null
                    }
                    ScannedMask(bitmap, textScanSuggestion.maskBase64)
                } else {
                    EmptyState.INSTANCE
                }

                while (true) {
                    val currentTextEraseState = removeTextWireState.value
                    if (removeTextWireState.compareAndSet(currentTextEraseState, currentTextEraseState.copy(eraseSessionId = textScanSuggestion.sessionId, textEraseState = textEraseState, loadingMessageRes = null))) {
                        break
                    }
                }

                val scanResult = if (textScanSuggestion.found) ScanResult.SUGGESTION_FOUND else ScanResult.NO_TEXT_DETECTED
                val editorViewModel = viewModel
                while (true) {
                    val currentResultFlowValue = editorViewModel.pendingResultFlow.value
                    if (editorViewModel.pendingResultFlow.compareAndSet(currentResultFlowValue, scanResult)) {
                        break
                    }
                }
            }
            is CustomResult.Error -> {
                // On error pendingResultFlow is not written, so no ScanResult is posted for this
                // scan.
                val errorCode = customResult.errorCode
                // The error code goes to emitError with the scan source before the state is
                // flagged.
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
