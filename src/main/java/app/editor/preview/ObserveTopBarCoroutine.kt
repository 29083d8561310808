/*
 * Collects the top bar state and renders each emission through a kind 1 EditorStateObserver,
 * suspending while it collects.
 */
package app.editor.preview

import ixvelio.app.remove.screen.preview.EditorPreviewActivity

class ObserveTopBarCoroutine(private val activity: EditorPreviewActivity) {
    suspend operator fun invoke() {
        activity.activityViewModel.topBarState.collect(EditorStateObserver(activity, 1)::invoke)
    }
}
