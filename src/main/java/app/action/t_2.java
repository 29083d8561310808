/*
 * Pairs a localized label with a handler that dismisses the dialog and then acts.
 */
package app.action;

import android.app.Dialog;

import app.dialog.DialogAction;
import ixvelio.app.remove.R;
import kotlin.jvm.functions.Function0;
import outcome.DialogOutcome;

/** A message sheet's button: OK (0) or Cancel (1); a tap closes the sheet and runs the follow-up. */
public final class t_2 implements DialogAction {
    public final DialogOutcome info;
    public final BaseActivity activity;
    public final Function0 action;
    public final int kind;

    public t_2(DialogOutcome info, BaseActivity activity, Function0 action, int kind) {
        this.info = info;
        this.activity = activity;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onAction(Dialog dialog) {
        // A null dialog is tolerated: nothing is dismissed, but the action still runs.
        if (dialog != null) {
            dialog.dismiss();
        }
        // action must be non-null, or this throws NullPointerException.
        action.invoke();
    }

    @Override
    public String getLabel() {
        // Only kind 0 gets the OK label; any other value, not just 1, falls back to Cancel.
        return activity.getString(kind == 0 ? R.string.common_ok : R.string.common_cancel);
    }
}
