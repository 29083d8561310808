package app.editor.preview

import app.flows.FlowTransform
import app.imageutil.AppPrefs

/**
 * Suspends while collecting the stored save counter through FlowTransform (uses left today) into
 * FilterStateUpdater, which sets reachLimit.
 */
suspend fun EditorViewModel.observeEditedImageCoroutine() {
    val scannedTextFlow = FlowTransform(AppPrefs.saveCounterFlow(), 15)
    val flowCollector = FilterStateUpdater(this, null)
    scannedTextFlow.collect(flowCollector as suspend (Any?) -> Unit)
}
