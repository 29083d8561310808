package ixvelio.app.remove.melvovan.screen.editor.main.model

import editor.EditorMenuItem
import history.LayerAction

/**
 * One step of the layer editor's history: what was done to which layer, the layer after the step,
 * the layer before it (for updates) and the layer's place in the list (for adds and removes).
 */
data class UndoRedoLayerState(
    val action: LayerAction,
    val item: EditorMenuItem,
    val previous: EditorMenuItem? = null,
    val index: Int = 0,
)
