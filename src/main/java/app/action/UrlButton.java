/*
 * A dialog action that opens a fixed URL with an ACTION_VIEW intent; kind only chooses which
 * update label the button shows.
 */
package app.action;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import app.dialog.DialogAction;

import ixvelio.app.remove.R;

import uj.q1_2;

public final class UrlButton implements DialogAction {
    /**
     * Chooses the label variant: 0 or any other value.
     */
    public final int kind;
    public final BaseActivity context;
    public final String url;

    public UrlButton(BaseActivity baseActivity, String str, int i) {
        this.kind = i;
        this.context = baseActivity;
        this.url = str;
    }

    @Override // app.dialog.DialogAction
    public final void onAction(Dialog dialog) {
        // Both branches start the same VIEW intent, so kind has no effect on what a press does.
        switch (this.kind) {
            case 0:
                BaseActivity baseActivity = this.context;
                String str = this.url;
                // Uri.parse does not validate the string, so whatever url holds is passed to the
                // system to resolve.
                baseActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                return;
            default:
                BaseActivity baseActivity2 = this.context;
                String str2 = this.url;
                baseActivity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str2)));
                return;
        }
    }

    @Override // app.dialog.DialogAction
    public final String getLabel() {
        // Kind 0 uses the forced-update label; every other value uses the update-available label.
        switch (this.kind) {
            case 0:
                BaseActivity baseActivity = this.context;
                int i = R.string.popup_force_update_btn_update;
                String string = baseActivity.getString(i);
                q1_2.r(string, "getString(...)");
                return string;
            default:
                BaseActivity baseActivity2 = this.context;
                int i2 = R.string.popup_update_available_btn_update;
                String string2 = baseActivity2.getString(i2);
                q1_2.r(string2, "getString(...)");
                return string2;
        }
    }
}
