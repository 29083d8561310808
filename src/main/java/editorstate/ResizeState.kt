package editorstate

import ixvelio.app.remove.melvovan.screen.editor.main.model.UndoRedoLayerState
import ixvelio.app.remove.melvovan.screen.editor.resize.ResizeActivity

/** A step of the layer editor's history that resized the canvas. */
data class ResizeState(val result: ResizeActivity.ResizeResult) : UndoRedoLayerState()
