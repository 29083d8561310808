/*
 * Collects the editor UI state and renders each emission through a kind 0 EditorStateObserver,
 * suspending while it collects.
 */
package app.editor.preview

import ixvelio.app.remove.screen.preview.EditorPreviewActivity

class ObserveEditorStateCoroutine(private val activity: EditorPreviewActivity) {
    suspend operator fun invoke() {
        activity.activityViewModel.uiState.collect(EditorStateObserver(activity, 0)::invoke)
    }
}
