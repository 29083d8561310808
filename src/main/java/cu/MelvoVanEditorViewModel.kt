package cu

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import app.action.PremiumViewModel
import app.action.PremiumViewModelFactory
import app.bitmap.BitmapUtils
import app.editor.state.EditResult
import app.editor.state.MainEditorUiModel
import app.network.ApiCall
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.screen.removebg.customview.BrushPath
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Stack

/**
 * The MelvoVan cut-out editor's state: the photo and its mask (imageEditState), the edits made on
 * them (history) and the brush strokes, kept here so they outlive the activity.
 */
class MelvoVanEditorViewModel : PremiumViewModel(
    BitmapUtils, PremiumViewModelFactory.repository, IxveLioApplication.getContext(), ApiCall()
) {
    val imageEditState = MutableStateFlow(MainEditorUiModel())
    val bitmapLoader = BitmapLoader
    val history = EditHistory()
    val undoStack: Stack<BrushPath>? = Stack()
    val redoStack: Stack<BrushPath>? = Stack()

    /** Results handed back by the editor's sub-screens; the activity applies each one. */
    val editResult = MutableSharedFlow<EditResult>()

    /** Steps back to the state before the last applied edit; the current one can be redone. */
    fun undo() {
        if (!history.canUndo()) return
        history.redoList.add(imageEditState.value)
        imageEditState.value = history.undoList.removeAt(history.undoList.lastIndex)
    }

    fun redo() {
        if (history.redoList.isEmpty()) return
        history.undoList.add(imageEditState.value)
        imageEditState.value = history.redoList.removeAt(history.redoList.lastIndex)
    }

    /** Makes the edited photo and mask current; the state before it goes on the undo list. */
    fun applyEditResult(bitmapPath: String, maskBitmapPath: String, cropRect: Rect?) {
        val state = imageEditState.value
        history.undoList.add(state)
        history.redoList.clear()
        // 992 keeps brushMode and the save fields; the photo, mask, paths and crop are replaced.
        imageEditState.value = MainEditorUiModel.copy(
            state, bitmapLoader.decodeFile(bitmapPath), bitmapLoader.decodeFile(maskBitmapPath), cropRect,
            bitmapPath, maskBitmapPath, null, null, null, false, null, 992
        )
    }

    /** Makes [bitmap] the current photo; the state before it goes on the undo list. */
    fun applyBitmap(bitmap: Bitmap) {
        val state = imageEditState.value
        history.undoList.add(state)
        history.redoList.clear()
        // 1022 keeps every field but the photo.
        imageEditState.value = MainEditorUiModel.copy(state, bitmap, null, null, null, null, null, null, null, false, null, 1022)
    }

    /** Earlier and undone states of the editor, oldest first. */
    class EditHistory {
        val undoList = ArrayList<MainEditorUiModel>()
        val redoList = ArrayList<MainEditorUiModel>()

        fun canUndo() = undoList.isNotEmpty()
    }

    /** Reads a photo or mask file; null when the file is missing or not an image. */
    object BitmapLoader {
        fun decodeFile(path: String): Bitmap? = BitmapFactory.decodeFile(path)
    }
}
