/*
 * Holds the top bar's undo and redo availability, an optional save count and the save button's
 * CounterState. EditorViewModel starts it with both flags false, no count and DISABLE, and
 * updateSaveState rebuilds it after each history change.
 */
package app.editor.preview;

import app.listeners.CounterState;

import uj.q1_2;

public final class TopAppBarUiState {
    public final boolean isUndoAvailable;
    public final boolean isRedoAvailable;
    public final Integer saveCount;
    public final CounterState saveButtonState;

    public TopAppBarUiState(boolean isUndoAvailable, boolean isRedoAvailable, Integer saveCount, CounterState saveButtonState) {
        // Only saveButtonState goes through q1_2.s; saveCount is stored as given and may be null.
        q1_2.s(saveButtonState, "saveButtonState");
        this.isUndoAvailable = isUndoAvailable;
        this.isRedoAvailable = isRedoAvailable;
        this.saveCount = saveCount;
        this.saveButtonState = saveButtonState;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopAppBarUiState)) {
            return false;
        }
        TopAppBarUiState topAppBarUiState = (TopAppBarUiState) obj;
        // saveButtonState is compared with ==, while saveCount goes through q1_2.f.
        return this.isUndoAvailable == topAppBarUiState.isUndoAvailable && this.isRedoAvailable == topAppBarUiState.isRedoAvailable && q1_2.f(this.saveCount, topAppBarUiState.saveCount) && this.saveButtonState == topAppBarUiState.saveButtonState;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Starts from the undo flag's hash times 31, folds in the redo flag through p1.a_2.g, then
        // adds saveCount (0 when null) and finally saveButtonState.
        int hash = p1.a_2.g(this.isRedoAvailable, Boolean.hashCode(this.isUndoAvailable) * 31, 31);
        Integer count = this.saveCount;
        return this.saveButtonState.hashCode() + ((hash + (count == null ? 0 : count.hashCode())) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return "TopAppBarUiState(isUndoAvailable=" + this.isUndoAvailable + ", isRedoAvailable=" + this.isRedoAvailable
                + ", saveCount=" + this.saveCount + ", saveButtonState=" + this.saveButtonState + ")";
    }
}
