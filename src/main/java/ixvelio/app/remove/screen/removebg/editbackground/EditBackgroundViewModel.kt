package ixvelio.app.remove.screen.removebg.editbackground

import android.content.Context
import androidx.lifecycle.ViewModel
import app.bitmap.ImageRepository
import kotlinx.coroutines.flow.MutableStateFlow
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

    /** The backgrounds are in: the state as it stands is the first step of the undo history, the one undo never removes. */
    fun onBackgroundsLoaded() {
        val state = uiState.value
        undoStack.add(EditSnapshot(state.selectedItemId, state.opacity, state.blur, state.objectInfo, state.backgroundInfo))
    }

    /** Makes [id] (a colour, or a photo's url) of [type]'s tab the background. */
    fun selectBackground(type: BackgroundType, id: String) {
        // Mask 0xFF7 keeps every field but selectedItemId.
        uiState.update { EditBackgroundUiModel.`copy$default`(it, null, null, 0, type to id, 0f, 0f, null, null, false, null, null, null, 0xFF7) }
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
