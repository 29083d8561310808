package editor

import android.net.Uri

/**
 * One step of the photo editor's history: the image as it stood after that step. A tool's state
 * change (package actions) has no image of its own and keeps the current one.
 */
open class EditorSnapshot(val imageUri: Uri?) {
    override fun equals(other: Any?) = other is EditorSnapshot && other.javaClass == javaClass && other.imageUri == imageUri
    override fun hashCode() = imageUri.hashCode()
}

/** The photo editor's undo and redo stacks; the top of the undo stack is the current step. */
class EditorHistory {
    val undoStack = mutableListOf<EditorSnapshot>()
    val redoStack = mutableListOf<EditorSnapshot>()

    fun currentState(): EditorSnapshot? = undoStack.lastOrNull()

    /** A new step drops what could have been redone. */
    fun push(snapshot: EditorSnapshot) {
        undoStack.add(snapshot)
        redoStack.clear()
    }

    /** Steps back, keeping at least the first step; returns the new current step. */
    fun undo(): EditorSnapshot? {
        if (undoStack.size > 1) redoStack.add(undoStack.removeAt(undoStack.lastIndex))
        return currentState()
    }

    fun redo(): EditorSnapshot? {
        redoStack.removeLastOrNull()?.let { undoStack.add(it) }
        return currentState()
    }
}
