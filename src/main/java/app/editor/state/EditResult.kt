package app.editor.state

import android.graphics.Rect
import ixvelio.app.remove.screen.removebg.customview.BrushPath
import java.util.Stack

/** An edit handed back to the cut-out editor: the new photo and mask files, and the brush history to go on with. */
data class EditResult(
    val bitmapPath: String,
    val maskBitmapPath: String,
    val cropRect: Rect?,
    val undoStack: Stack<BrushPath>,
    val redoStack: Stack<BrushPath>,
)
