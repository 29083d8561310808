package ixvelio.app.remove.melvovan.screen.editor.main.model

/**
 * One step of the layer editor's history: a change of one layer (editorstate.LayerState) or a
 * resize of the canvas (editorstate.ResizeState).
 */
abstract class UndoRedoLayerState
