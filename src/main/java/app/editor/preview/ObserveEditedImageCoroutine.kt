package app.editor.preview

import app.flows.FlowTransform
import app.runtime.FlowUtils

/**
 * Suspends while collecting editedImageState through FlowTransform into FilterStateUpdater.
 */
suspend fun EditorViewModel.observeEditedImageCoroutine() {
    val scannedTextFlow = FlowTransform(editedImageState, 15)
    val flowCollector = FilterStateUpdater(this, null)
    FlowUtils.collectWith(scannedTextFlow, flowCollector)
}
