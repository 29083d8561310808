/*
 * Renders a MainEditorUiModel onto the remove-background fragment's views and passes errors on to
 * the fragment. apply loads the image and mask into the editing pad and allows saving only when an
 * image exists. When a save popup is pending and a URI is present, it clears that flag, raises a
 * stored save count and finishes the host activity with the URI. Last, it sets the save button's
 * counter state and refreshes undo and redo.
 */
package app.editor.state

import kotlinx.coroutines.flow.update

import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment

import app.imageutil.AppPrefs

import app.action.BaseEditorActivity
import app.action.PremiumViewModel
import app.listeners.CounterState
import app.bundle.UiHelpers
import outcome.OutcomeEvent as ErrorState

class RemoveBackgroundUiUpdater(
    private val fragment: RemoveBackgroundMainEditorFragment
) {

    fun handleError(error: ErrorState) {
        fragment.handleError(error)
    }

    fun apply(state: MainEditorUiModel) {

        val f = fragment

        val editingBitmap = state.editingBitmap
        // A null bitmap leaves the pad's current image or mask as it is rather than clearing it.
        if (editingBitmap != null) {
            f.binding!!.vSnapPad.setInitialImageBitmap(editingBitmap)
            UiHelpers.bindEditorImage(f, f.binding!!.vSnapPad, editingBitmap)
        }

        val maskBitmap = state.maskBitmap
        if (maskBitmap != null) {
            f.binding!!.vSnapPad.setMaskBitmap(maskBitmap)
        }
        f.binding!!.vSnapPad.setBrushMode(state.brushMode)

        val enable = state.editingBitmap != null
        f.binding!!.saveButton.setEnabled(enable)
        f.binding!!.bottomBar.setButtonDoneEnabled(enable)

        if (state.shouldShowSaveImagePopup && state.imageUri != null) {
            // Consume the save event so it is handled only once
            f.getEditorViewModel().uiState.update {
                MainEditorUiModel.copy(it, null, null, null, null, null, null, null, null, false, null, 767)
            }
            // A stored count of 4 becomes 5, and the same key name is used for both the read and
            // the write.
            val savedCount = AppPrefs.getInt(IxveLioApplication.appContext, "SAVED_REMOVE_BG_IMAGE_COUNT") + 1
            AppPrefs.putInt(IxveLioApplication.appContext, savedCount, "SAVED_REMOVE_BG_IMAGE_COUNT")
            (f.activity as? BaseEditorActivity)?.finishWithResult(
                state.imageUri,
                "remove_background"
            )
        }

        val isLimitReach = f.getEditorViewModel().isCounterExceeded("remove_background")
        f.binding!!.saveButton.setState(
            when {
                isLimitReach -> CounterState.LIMIT
                state.maskBitmap != null -> CounterState.ENABLE
                else -> CounterState.DISABLE
            }
        )
        f.binding!!.saveButton.setCounter(state.availableSaveCount)

        f.updateUndoRedoButtons()
    }
}
