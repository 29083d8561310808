/*
 * Each parameter defaults to the receiver's value, and all of them go positionally to the state's
 * constructor, so a new state is returned and the receiver is left as it is. The order must follow
 * the constructor's: the two template Booleans would otherwise swap unnoticed. Example:
 * ui.copy(reachLimit = true) keeps the other thirteen fields.
 */
package app.editor.preview

import android.net.Uri
import app.bundle.UiHelpers
import app.subscription.SnapService
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData

// Kotlin's copy() for the preview's Java state classes: every field not named keeps its value.

fun EditorUiState.copy(
    editingUri: Uri? = this.editingUri,
    initialService: SnapService? = this.initialService,
    selectedService: String? = this.selectedService,
    removedImageData: RemovedImageData? = this.removedImageData,
    allTools: List<*>? = this.allTools,
    portraitTools: List<*>? = this.portraitTools,
    templates: List<*>? = this.templates,
    currentAppliedTemplate: Template? = this.currentAppliedTemplate,
    selectedTemplate: Template? = this.selectedTemplate,
    isTemplateLoading: Boolean = this.isTemplateLoading,
    isTemplateLoadFailed: Boolean = this.isTemplateLoadFailed,
    reachLimit: Boolean = this.reachLimit,
    filterState: FilterState? = this.filterState,
    filterTabs: List<*>? = this.filterTabs,
) = EditorUiState(
    editingUri, initialService, selectedService, removedImageData, allTools, portraitTools, templates,
    currentAppliedTemplate, selectedTemplate, isTemplateLoading, isTemplateLoadFailed, reachLimit, filterState, filterTabs
)

/**
 * Example: s.copy(showSaveDonePopup = false) keeps the saveResult, while passing saveResult = null
 * clears it.
 */
fun SaveUiState.copy(saveResult: SaveImageResult? = this.saveResult, showSaveDonePopup: Boolean = this.showSaveDonePopup) =
    SaveUiState(saveResult, showSaveDonePopup)

/**
 * The two erase states are non-null UiHelpers, so they can be replaced but not cleared; naming a
 * nullable field with null, such as loadingMessageRes, clears it.
 */
fun RemoveTextWireUiState.copy(
    selectedService: String? = this.selectedService,
    eraseSessionId: String? = this.eraseSessionId,
    textEraseState: UiHelpers = this.textEraseState,
    wireEraseState: UiHelpers = this.wireEraseState,
    loadingMessageRes: Int? = this.loadingMessageRes,
    hasError: Boolean = this.hasError,
) = RemoveTextWireUiState(selectedService, eraseSessionId, textEraseState, wireEraseState, loadingMessageRes, hasError)
