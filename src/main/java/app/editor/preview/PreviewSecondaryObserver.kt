/*
 * Collects the view model's removeTextWireState and passes each value to an EditorStateObserver
 * built with index 3, so run suspends while collection lasts.
 */
package app.editor.preview

import ixvelio.app.remove.screen.preview.EditorPreviewActivity

class PreviewSecondaryObserver(private val activity: EditorPreviewActivity) {
    suspend fun run() {
        val removeTextWireState = activity.getActivityViewModel().removeTextWireState
        removeTextWireState.collect(EditorStateObserver(activity, 3)::invoke)
    }
}
