/*
 * Builds a dialog button whose label is a string resource and whose press depends on the error
 * kind. API and network errors hand the dialog to the optional callback, a server outage finishes
 * the owning activity, and every other kind only dismisses the dialog.
 */
package app.action;

import android.app.Dialog;

import outcome.ErrorKind;
import app.dialog.DialogAction;

import uj.q1_2;

public final class DialogButton implements DialogAction {

    public final BaseActivity activity;
    public final int labelRes;
    public final kotlin.jvm.functions.Function1 callback;
    public final ErrorKind type;

    public DialogButton(BaseActivity baseActivity, int labelRes, ErrorKind errorKind, kotlin.jvm.functions.Function1 callback) {
        this.activity = baseActivity;
        this.labelRes = labelRes;
        this.type = errorKind;
        this.callback = callback;
    }

    @Override // app.dialog.DialogAction
    public final void onAction(Dialog dialog) {
        ErrorKind errorKind = this.type;
        // The callback is optional; with a null callback, pressing the button for an API or
        // network error does nothing and the dialog stays open.
        if (errorKind == ErrorKind.API || errorKind == ErrorKind.NETWORK) {
            kotlin.jvm.functions.Function1 callback = this.callback;
            if (callback != null) {
                callback.invoke(dialog);
            }
        } else if (errorKind == ErrorKind.SERVER_OUTAGE) {
            this.activity.finish();
        } else if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override // app.dialog.DialogAction
    public final String getLabel() {
        String string = this.activity.getString(this.labelRes);
        q1_2.r(string, "getString(...)");
        return string;
    }
}
