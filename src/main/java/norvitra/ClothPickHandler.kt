/*
 * Dispatches editor callbacks by the type code fixed at construction. For picks, type 1 restarts
 * the view model's cloth job and type 0 restarts its backdrop job. Each job is launched in
 * viewModelScope and followed by an analytics event. Other types hand a save result and tool name
 * to openHome.
 */
package norvitra

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.launch
import navigation.openHome
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.norvitra.data.ClothItem
import ixvelio.app.remove.norvitra.screen.editor.NorviTraEditorActivity

// Shared editor callback: types 0 and 1 apply a picked backdrop or cloth item,
// any other type opens the home screen with the saved image.
class ClothPickHandler(private val activity: NorviTraEditorActivity, private val type: Int) :
    (Any?, Any?) -> Unit {

    private fun onClothPicked(item: ClothItem) {
        when (type) {
            1 -> {
                val viewModel = activity.viewModel
                // Cancelling the stored job first leaves only the latest cloth pick's coroutine
                // running; the backdrop branch does the same with backdropJob.
                viewModel.clothJob?.cancel(null)
                viewModel.clothJob = viewModel.viewModelScope.launch(block = ClothApplyCoroutine(viewModel, item))

                // Picking NONE logs a distinct event with an empty bundle instead of a cloth URL.
                if (item == ClothItem.NONE) {
                    Firebase.analytics.logEvent("PASSPORT_MAKER_EDITOR_CLICK_PICK_NONE", Bundle())
                } else {
                    Firebase.analytics.logEvent(
                        "PASSPORT_MAKER_EDITOR_CLICK_PICK_CLOTH",
                        bundleOf("cloth" to item.url)
                    )
                }
            }

            else -> {
                val viewModel = activity.viewModel
                viewModel.backdropJob?.cancel(null)
                viewModel.backdropJob = viewModel.viewModelScope.launch(block = BackdropApplyCoroutine(viewModel, item))
                Firebase.analytics.logEvent(
                    "PASSPORT_MAKER_EDITOR_CLICK_PICK_BACKDROP",
                    bundleOf("id" to item.url)
                )
            }
        }
    }

    override fun invoke(first: Any?, second: Any?) {
        when (type) {
            0, 1 -> onClothPicked(first as ClothItem)

            else -> {
                // Here first may be null, which gives openHome a null uri, but second must be a
                // String or the cast throws.
                val result = first as SaveImageResult?
                val tool = second as String
                openHome(activity, tool = tool, uri = result?.nonWatermarkUri)
            }
        }
    }
}
