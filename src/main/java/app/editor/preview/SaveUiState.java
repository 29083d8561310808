/*
 * Pairs the last save result with the popup flag. EditorViewModel starts it as null and false,
 * meaning no save yet and no popup.
 */
package app.editor.preview;

import ixvelio.app.remove.data.SaveImageResult;

import uj.q1_2;

public final class SaveUiState {
    public final SaveImageResult saveResult;
    public final boolean showSaveDonePopup;

    public SaveUiState(SaveImageResult saveResult, boolean showSaveDonePopup) {
        this.saveResult = saveResult;
        this.showSaveDonePopup = showSaveDonePopup;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveUiState)) {
            return false;
        }
        SaveUiState saveUiState = (SaveUiState) obj;
        return q1_2.f(this.saveResult, saveUiState.saveResult) && this.showSaveDonePopup == saveUiState.showSaveDonePopup;
    }

    @Override // java.lang.Object
    public int hashCode() {
        SaveImageResult saveImageResult = this.saveResult;
        // A null saveResult adds 0 before the multiply by 31, and the popup flag's hash is added
        // last.
        return Boolean.hashCode(this.showSaveDonePopup) + ((saveImageResult == null ? 0 : saveImageResult.hashCode()) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return "SaveUiState(saveResult=" + this.saveResult + ", showSaveDonePopup=" + this.showSaveDonePopup + ")";
    }
}
