package editor.callbacks

import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.screen.photoeditor.EditorState
import ixvelio.app.remove.screen.photoeditor.adjustment.AdjustmentItem
import ixvelio.app.remove.screen.photoeditor.filter.FilterItem
import ws.GraphicsChanged

/** A saved result; shouldShow until the screen has shared it once. */
data class SaveResultState(val result: SaveImageResult?, val shouldShow: Boolean)

/** A new editor state for the screen; isPending until the screen has applied it. */
data class EditorStateUpdate(val editorState: EditorState, val isPending: Boolean)

/** The filter tool's state: the chosen filter. */
data class FilterToolState(val value: FilterItem?)

/** The adjust tool's state: the adjustments. */
data class AdjustToolState(val value: List<AdjustmentItem>?)

/** A graphic tool's state: the graphics placed, by view id. */
data class GraphicToolState(val layers: GraphicsChanged?)
