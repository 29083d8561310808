/*
 * Supplies a dialog action whose label is the string resource resourceId, looked up through the
 * host activity on each getLabel call, and whose action only dismisses the dialog passed in, doing
 * nothing when that dialog is null.
 */
package ixvelio.app.remove.screen.aiart;

import android.app.Dialog;

import app.action.BaseActivity;
import app.dialog.DialogAction;
import app.listeners.ToolClickListener;

import checks.Intrinsics;

public final class DismissibleStringLabel implements DialogAction, ToolClickListener {
    public final int resourceId;
    public final BaseActivity host;

    public DismissibleStringLabel(BaseActivity host, int resourceId) {
        this.resourceId = resourceId;
        this.host = host;
    }

    @Override
    public void onAction(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public String getLabel() {
        String label = this.host.getString(this.resourceId);
        Intrinsics.checkExpressionNotNull(label, "getString(...)");
        return label;
    }
}
