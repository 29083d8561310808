package ixvelio.app.remove.screen.removebg.editbackground

import android.content.Context
import androidx.lifecycle.ViewModel
import app.bitmap.ImageRepository
import androidx.lifecycle.viewModelScope
import app.bitmap.BitmapUtils
import app.imageutil.AppPrefs
import dispatchers.AppDispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import utils.ImageProcessor
import kotlinx.coroutines.flow.update
import tg.AppContext

/** State of the edit-background screen. */
class EditBackgroundViewModel : ViewModel() {
    val uiState = MutableStateFlow(EditBackgroundUiModel(null, null, 0, null, 100f, 0f, null, null, false, null, null, null))

    /** The screen's edit history for undo and redo, newest on top. */
    @JvmField
    val undoStack = java.util.Stack<EditSnapshot>()

    @JvmField
    val redoStack = java.util.Stack<EditSnapshot>()

    val context: Context get() = AppContext.get()

    val repository by lazy { ImageRepository(context) }

    /** Renders and saves the picture (SaveEditedImageCoroutine). */
    val imageProcessor by lazy { ImageProcessor(context) }

    /** The messages to show, with their code (1400: a step failed). */
    val messages = MutableSharedFlow<Pair<Int, EditBackgroundMessage>>(extraBufferCapacity = 4)

    /** Takes the cut-out at [path] as the picture to put a background behind. */
    fun loadCutout(path: String) {
        val bitmap = BitmapUtils.decodeBitmapFile(path)
        // Mask 0xFFE keeps every field but editBitmap.
        uiState.update { EditBackgroundUiModel.`copy$default`(it, bitmap, null, 0, null, 0f, 0f, null, null, false, null, null, null, 0xFFE) }
    }

    /** Renders the picture over its background and saves it (premium users' save; see EditBackgroundInvoker). */
    fun saveImage() {
        viewModelScope.launch(AppDispatchers.background) { SaveEditedImageCoroutine(this@EditBackgroundViewModel).run() }
    }

    /** The save error dialog's retry: saves again. */
    fun onDialogConfirmed() = saveImage()

    fun clearProgress() {
        uiState.update { it.copy(progressLoading = null) }
    }

    fun showMessage(code: Int, message: EditBackgroundMessage) {
        messages.tryEmit(code to message)
    }

    /** Counts a save of [tool] toward today's limit. */
    fun trackSave(tool: String) {
        val counter = AppPrefs.getSaveCounter()
        if (tool == "remove_background") AppPrefs.saveCounter(counter.copy(removeBackground = counter.removeBackground + 1))
    }

    /** The backgrounds are in: the state as it stands is the first step of the undo history, the one undo never removes. */
    fun onBackgroundsLoaded() {
        val state = uiState.value
        undoStack.add(EditSnapshot(state.selectedItemId, state.opacity, state.blur, state.objectInfo, state.backgroundInfo))
    }

    /** Makes [id] (a colour, or a photo's url) of [type]'s tab the background. */
    fun selectBackground(type: BackgroundType, id: String) {
        // Mask 0xFF7 keeps every field but selectedItemId.
        uiState.update { EditBackgroundUiModel.`copy$default`(it, null, null, 0, type to id, 0f, 0f, null, null, false, null, null, null, 0xFF7) }
        // Each choice is one step of the undo history, and a new step drops what redo held.
        val state = uiState.value
        undoStack.add(EditSnapshot(state.selectedItemId, state.opacity, state.blur, state.objectInfo, state.backgroundInfo))
        redoStack.clear()
    }

    /**
     * The background slider moved to [value]: a colour background takes it as opacity, any other
     * as blur, the same choice the screen makes when it shows the slider. [isFinished] is false
     * while dragging and true on release; both land in the state, so the preview follows the drag.
     */
    fun updateSliderValue(value: Float, @Suppress("UNUSED_PARAMETER") isFinished: Boolean) {
        // Mask 0xFDF keeps every field but blur; 0xFEF every field but opacity.
        uiState.update {
            if (it.selectedItemId?.first is BackgroundType.Color) EditBackgroundUiModel.`copy$default`(it, null, null, 0, null, value, 0f, null, null, false, null, null, null, 0xFEF)
            else EditBackgroundUiModel.`copy$default`(it, null, null, 0, null, 0f, value, null, null, false, null, null, null, 0xFDF)
        }
    }
}
