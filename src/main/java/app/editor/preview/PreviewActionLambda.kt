package app.editor.preview

import ixvelio.app.remove.screen.preview.EditorPreviewActivity

class PreviewActionLambda(private val activity: EditorPreviewActivity, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                val editorViewModel = activity.getActivityViewModel()
                val editorHistory = editorViewModel.history
                
                // Drop the newest entries that carry an applied template before restoring
                var targetAction = editorHistory.undoStack.lastOrNull()
                // Pops until the top entry has no template or the stack is empty, so an
                // all-template stack ends up empty.
                while (targetAction != null && targetAction.appliedTemplate != null) {
                    editorHistory.undoStack.pop()
                    targetAction = editorHistory.undoStack.lastOrNull()
                }
                
                val undoStack = editorHistory.undoStack
                // With an empty stack the restore falls back to the initial image, with no removal
                // data and no template.
                val resolvedAction = if (undoStack.isEmpty()) null else undoStack.peek()
                val targetUri = resolvedAction?.uri ?: editorViewModel.getInitialUri()
                // Retries the compare-and-set until it succeeds, so a concurrent change to
                // uiState is not silently overwritten.
                while (true) {
                    val currentValue = editorViewModel.uiState.value
                    // Mask 16246 replaces editingUri, removedImageData and currentAppliedTemplate
                    // (an entry's appliedTemplate, as pushHistory records it).
                    if (editorViewModel.uiState.compareAndSet(currentValue, EditorUiState.copy(currentValue,
                            targetUri, null, null, resolvedAction?.removedImageData, null, null, null,
                            resolvedAction?.appliedTemplate, null, false, false, false, null, null, 16246
                        ))) {
                        break
                    }
                }
                // Runs only after uiState holds the restored values.
                editorViewModel.updateSaveState()
            }
            1 -> {
                val retransformViewModel = activity.getActivityViewModel()
                while (true) {
                    val currentRetransformState = retransformViewModel.pendingResultFlow.value
                    // Clears the pending result, retrying on contention; the return is used
                    // because nothing follows.
                    if (retransformViewModel.pendingResultFlow.compareAndSet(currentRetransformState, null)) {
                        return
                    }
                }
            }
            2 -> {
                val cropViewModel = activity.getActivityViewModel()
                val cropHistory = cropViewModel.history
                // Both stacks are emptied, so neither undo nor redo can reach an entry from before
                // the reset.
                cropHistory.undoStack.clear()
                cropHistory.redoStack.clear()
                while (true) {
                    val currentValue = cropViewModel.uiState.value
                    // Resets to the initial image and also drops any pending edit (the selected
                    // template still waiting to be applied), unlike index 0. Mask 15990 replaces
                    // editingUri, removedImageData and both templates.
                    if (cropViewModel.uiState.compareAndSet(currentValue, EditorUiState.copy(currentValue,
                            cropViewModel.getInitialUri(), null, null, null, null, null, null, null,
                            null, false, false, false, null, null, 15990
                        ))) {
                        break
                    }
                }
                cropViewModel.updateSaveState()
            }
            else -> {
                // Any index other than 0, 1 or 2 takes this branch.
                val refresh2ViewModel = activity.getActivityViewModel()
                refresh2ViewModel.refreshAll()
            }
        }
    }
}
