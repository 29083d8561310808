package app.editor.preview;

import java.util.Stack;

/**
 * The preview's edit history: each edit goes on undoStack; an undone one waits on redoStack until
 * a new edit clears it.
 */
public final class ObservableDelegate {
    public final Stack<EditorAction> undoStack = new Stack<>();
    public final Stack<EditorAction> redoStack = new Stack<>();
}
