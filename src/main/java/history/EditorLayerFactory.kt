package history

import editor.EditorMenuItem
import editorstate.LayerState
import ixvelio.app.remove.melvovan.screen.editor.main.model.UndoRedoLayerState

/** Builds the layer editor's history steps. */
object EditorLayerFactory {
    /** An add or remove: the layer and its place in the layer list. */
    fun createUndoRedoState(item: EditorMenuItem, action: LayerAction, index: Int): UndoRedoLayerState =
        LayerState(action, item, value = index)

    /** A change of the layer: the layer after it and before it. */
    fun createUndoRedoState(item: EditorMenuItem, action: LayerAction, previous: EditorMenuItem): UndoRedoLayerState =
        LayerState(action, item, previous)
}
