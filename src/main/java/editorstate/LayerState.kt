package editorstate

import editor.EditorMenuItem
import history.LayerAction
import ixvelio.app.remove.melvovan.screen.editor.main.model.UndoRedoLayerState

/**
 * A step of the layer editor's history on one layer: what was done ([type]), the layer after the
 * step, the layer before it (for changes) and the layer's place in the list (for adds and removes).
 */
data class LayerState(
    val type: LayerAction,
    val layer: EditorMenuItem,
    val previous: EditorMenuItem? = null,
    val value: Int = 0,
) : UndoRedoLayerState()
