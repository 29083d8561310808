/*
 * Runs the editor's save flow: shows loading, snapshots the editor state, logs it, appends it to
 * the view model's savedStates, and saves the image on the IO dispatcher. It then dismisses the
 * bottom sheet and, if a result came back, shows it with a type 2 ClothPickHandler, which opens
 * home.
 */
package norvitra

import androidx.core.os.bundleOf
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.norvitra.screen.editor.NorviTraEditorActivity
import ui.showLoading
import ui.showSaveResult

class SaveResultCoroutine(
    private val activity: NorviTraEditorActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        showLoading(activity)

        val state = activity.buildEditorState()

        val bundle = bundleOf(
            "background" to state.background?.url.toString(),
            "cloth" to state.cloth
        )
        Firebase.analytics.logEvent("PASSPORT_MAKER_EDITOR_CLICK_SAVE", bundle)

        val viewModel = activity.viewModel
        val template = activity.template
        val inputUri = activity.intent?.data
        // The state is appended before saving, so it stays recorded even when no result is
        // returned.
        viewModel.savedStates.add(state)
        val results: List<*> = withContext(
            Dispatchers.IO,
            SaveImageCoroutine(viewModel, template, inputUri, state)
        )

        activity.dismissBottomSheet()

        // Only the first list element is used; an empty list shows nothing.
        val result = results.firstOrNull() as SaveImageResult?
        if (result != null) {
            showSaveResult(activity, result, ClothPickHandler(activity, 2), EditorCallback(activity, 4))
        }
    }
}
