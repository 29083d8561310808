package app.editor.state;

/**
 * Brush of the remove-background editor; the tab position indexes values(), so the order is the
 * order of the tabs.
 */
public enum BrushMode {
    ERASE,
    RESTORE
}
