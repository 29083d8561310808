/*
 * Closes the editor's dialog, waits 200 ms, closes the bottom sheet, then launches background
 * removal on the current editing image through fourthLauncher.
 */
package app.editor.preview

import android.content.Intent
import app.action.dismissDialog
import kotlinx.coroutines.delay
import ixvelio.app.remove.screen.preview.EditorPreviewActivity
import ixvelio.app.remove.melvovan.screen.removebg.DetectAndRemoveBackgroundActivity

class OpenRemoveBackgroundCoroutine(private val activity: EditorPreviewActivity) {
    suspend operator fun invoke() {
        activity.dismissDialog()
        // The editing URI is read before the delay, so the intent carries the image that was
        // current when the call began.
        val state = activity.activityViewModel.uiState.value
        val editingUri = state.editingUri
        delay(200L)
        activity.dismissBottomSheet()
        val intent = Intent(activity, DetectAndRemoveBackgroundActivity::class.java)
            .putExtra("FROM_EDITOR", false)
            .apply {
                data = editingUri
            }
        activity.fourthLauncher.launch(intent)
    }
}
