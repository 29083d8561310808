package app.editor.preview

import app.flow.FlowUtils
import ixvelio.app.remove.screen.preview.EditorPreviewActivity

class PreviewTertiaryObserver(private val activity: EditorPreviewActivity) {
    suspend fun run() {
        val pendingResultFlow = activity.getActivityViewModel().pendingResultFlow
        // Suspends while it collects pendingResultFlow; index 4 pairs this flow with its observer.
        FlowUtils.collect(pendingResultFlow, EditorStateObserver(activity, 4))
    }
}
