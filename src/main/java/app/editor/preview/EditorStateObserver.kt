/*
 * Renders editor view-model states onto the preview activity's views, with kind choosing how the
 * value is cast: 0 for the editor UI state, 1 for the top bar, 2 for saving, 3 for text and wire
 * removal, and any other kind for a nullable scan result. Each instance is meant to collect one
 * flow, as the observe coroutines do with kinds 0 and 1. A value of the wrong type for its kind
 * fails the cast with a ClassCastException.
 */
package app.editor.preview

import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.action.dismissDialog
import app.action.saveImageAndShare
import app.binding.SuggestionFoundBinding as TopMessageBinding
import app.subscription.SnapService
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.network.model.LUTItem
import support.SharedHelpers
import util.booleanOrFalse
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.screen.preview.EditorPreviewActivity

class EditorStateObserver(
    private val activity: EditorPreviewActivity,
    private val kind: Int
) {
    suspend operator fun invoke(value: Any?) {
        when (kind) {
        0 -> {
            val state = value as EditorUiState
            activity.binding.canvas.setPreviewImage(state.editingUri)
            activity.showImageUri(activity.binding.canvas, state.editingUri)
            activity.binding.menuView.run {
                setAllTools(state.allTools as List<SnapService>)
                setPortraitTools(state.portraitTools as List<SnapService>)
                setReachLimit(state.reachLimit)
                setSelectedService(state.selectedService)
                setTemplateCategories(state.templates as List<MelvoVanHomeTemplateCategory>)
                setRevertButtonEnabled(state.currentAppliedTemplate != null)
                setSelectedTemplate(state.currentAppliedTemplate)
                binding.menuTemplate.binding.loadingView.setTemplateLoadingState(state.isTemplateLoading, state.isTemplateLoadFailed)
            }
            // initialService is handled once: after the limit dialog or the selection, it is
            // cleared in the state, so the next emission doesn't repeat it.
            state.initialService?.let { initialService ->
                val viewModel = activity.activityViewModel
                // A usage-limited service shows the limit dialog and is neither selected nor
                // scrolled to.
                if (viewModel.isUsageLimited(initialService.service)) {
                    SharedHelpers.showLimitDialog(
                        activity.supportFragmentManager,
                        "editor_preview"
                    )
                } else {
                    viewModel.selectService(initialService.service)
                    activity.binding.menuView.scrollToService(initialService.service)
                }
                activity.activityViewModel.uiState.update { it.copy(initialService = null) }
            }
            activity.binding.menuView.setFilterTabs(state.filterTabs as List<LUTItem>)
            activity.binding.menuView.setSelectedFilter(state.filterState?.filterItem)
            // The slider may appear only on first launch or when it is already visible, so a later
            // filter change can't reveal a hidden slider.
            val canShowSlider = activity.firstLaunch || activity.binding.sliderFilter.isVisible
            activity.updateSliderVisibility(
                canShowSlider && state.filterState?.filterItem?.canAdjust().booleanOrFalse
            )
            // With no filter, or one that can't be adjusted, the slider value is left as it was.
            if (state.filterState?.filterItem?.canAdjust().booleanOrFalse) {
                activity.binding.sliderFilter.value = state.filterState!!.filterValue
            }
        }

        1 -> {
            val state = value as TopAppBarUiState
            activity.binding.topAppBar.run {
                setUndoButtonEnabled(state.isUndoAvailable)
                setRedoButtonEnabled(state.isRedoAvailable)
                setSaveButtonState(state.saveButtonState)
                setSaveCount(state.saveCount)
            }
            // The preview button is shown only while there is something to undo.
            activity.binding.btnPreview.isVisible = state.isUndoAvailable
        }

        2 -> {
            val state = value as SaveUiState
            if (state.showSaveDonePopup) {
                activity.saveImageAndShare(state.saveResult) {
                    activity.dismissDialog()
                }
                // The popup flag is reset right after sharing starts, so a re-emitted save state
                // doesn't open it again.
                activity.activityViewModel.saveState.update { it.copy(showSaveDonePopup = false) }
            }
        }

        3 -> {
            val state = value as RemoveTextWireUiState
            // Only the text and wire removal tools use the mask and remove button; any other
            // selected service hides both.
            if ((state.selectedService == "remove_text") || (state.selectedService == "remove_wire")) {
                // A loading message resource passes its string to requestPermissionFor; a null
                // resource dismisses the bottom sheet instead.
                state.loadingMessageRes?.let { res ->
                    activity.requestPermissionFor(activity.getString(res))
                } ?: activity.dismissBottomSheet()

                // The mask state follows the selected tool; for example, remove_wire reads
                // wireEraseState.
                val maskState = if (state.selectedService == "remove_text") {
                    state.textEraseState
                } else {
                    state.wireEraseState
                }

                // Uninitialized, empty and removed states hide the mask and button, and a
                // ScannedMask shows them with its bitmap. Any other state leaves the views
                // unchanged.
                if ((maskState == UnInitializer.INSTANCE) || (maskState == EmptyState.INSTANCE) || (maskState == RemovedState.INSTANCE)) {
                    activity.binding.canvas.setMaskVisible(false)
                    activity.binding.removeButton.isGone = true
                } else if (maskState is ScannedMask) {
                    activity.binding.canvas.setMaskVisible(true)
                    activity.binding.removeButton.isVisible = true
                    activity.binding.canvas.setMaskBitmap(maskState.maskBitmap)
                }
            } else {
                activity.binding.canvas.setMaskVisible(false)
                activity.binding.removeButton.isGone = true
            }
        }

        else -> {
            // A non-null scan result shows the overlay with its icon and message, and null hides
            // it. With no overlay, nothing happens.
            val detecting = value as ScanResult?
            if (detecting != null) {
                activity.previewOverlay?.let { overlay ->
                    overlay.show(true)
                    (overlay.binding as TopMessageBinding?)?.apply {
                        iconView.setImageResource(detecting.imageRes)
                        // The string is resolved from the overlay's content view context when
                        // there is one, otherwise from its container's context.
                        messageView.text = (overlay.contentView?.context ?: overlay.container.context).getString(detecting.textRes)
                    }
                }
            } else {
                activity.previewOverlay?.show(false)
            }
        }
        }
    }
}
