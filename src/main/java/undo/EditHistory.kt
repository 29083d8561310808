package undo

import android.graphics.Bitmap
import java.util.Stack

/** One applied removal: the picture it produced and the server session that holds it. */
data class EditStep(val image: Bitmap, val sessionId: String?)

/** The removals applied on the remove-object screen, with the ones undone kept for redo. */
class EditHistory {
    val undoStack = Stack<EditStep>()
    val redoStack = Stack<EditStep>()

    /** The removals undone, as the toolbar's redo reads them. */
    @JvmField
    val redoActions: Stack<EditStep> = redoStack

    fun hasChanges(): Boolean = undoStack.isNotEmpty()

    fun canUndo(): Boolean = hasChanges()

    /** A new removal drops whatever was undone before it. */
    fun push(step: EditStep) {
        undoStack.push(step)
        redoStack.clear()
    }
}
