package app.editor.preview

import app.coroutines.FlowUtils
import ixvelio.app.remove.screen.preview.EditorPreviewActivity

class ObserveEditorStateCoroutine(private val activity: EditorPreviewActivity) {
    suspend operator fun invoke() {
        // Every uiState emission is rendered through the kind 0 branch of EditorStateObserver.
        FlowUtils.collect(activity.activityViewModel.uiState, EditorStateObserver(activity, 0)::invoke)
    }
}
