package app.dialog;

import android.app.Dialog;

/** One button of a message dialog: its text, and what a tap does with the open dialog. */
public interface DialogAction {
    void onAction(Dialog dialog);

    String getLabel();
}
