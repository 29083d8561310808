package app.editor.preview

import android.content.Intent
import app.action.dismissDialog
import com.android.billingclient.api.b_2
import ixvelio.app.remove.screen.preview.EditorPreviewActivity
import ixvelio.app.remove.melvovan.screen.removebg.DetectAndRemoveBackgroundActivity

class OpenRemoveBackgroundCoroutine(private val activity: EditorPreviewActivity) {
    suspend operator fun invoke() {
        activity.dismissDialog()
        val state = activity.activityViewModel.uiState.value
        // The URI is read before the calls below, so the launched screen gets the image being
        // edited at this point.
        val editingUri = state.editingUri
        b_2.z(200L)
        activity.dismissCurrentDialog()
        val intent = Intent(activity, DetectAndRemoveBackgroundActivity::class.java)
            .putExtra("FROM_EDITOR", false)
            .apply {
                // The image travels as the intent's data URI, not as an extra.
                data = editingUri
            }
        activity.fourthLauncher.launch(intent)
    }
}
