/*
 * Collects the view model's pendingResultFlow and passes each emitted value to an
 * EditorStateObserver built with index 4.
 */
package app.editor.preview

import ixvelio.app.remove.screen.preview.EditorPreviewActivity

class PreviewTertiaryObserver(private val activity: EditorPreviewActivity) {
    suspend fun run() {
        val pendingResultFlow = activity.getActivityViewModel().pendingResultFlow
        pendingResultFlow.collect(EditorStateObserver(activity, 4)::invoke)
    }
}
