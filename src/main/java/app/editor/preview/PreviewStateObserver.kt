/*
 * Collects the view model's saveState and passes each emitted value to an EditorStateObserver
 * built with index 2.
 */
package app.editor.preview

import ixvelio.app.remove.screen.preview.EditorPreviewActivity

class PreviewStateObserver(private val activity: EditorPreviewActivity) {
    suspend fun run() {
        val saveState = activity.getActivityViewModel().saveState
        saveState.collect(EditorStateObserver(activity, 2)::invoke)
    }
}
