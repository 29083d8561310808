/*
 * Supplies one dialog button for a BaseActivity: onAction runs when the button is used and
 * getLabel gives its text, with both chosen by the type fixed at construction. Type 0 yields a
 * cancel label that works with any BaseActivity. Types 1 and 2, and every other value, yield the
 * OK label, but each first casts the activity to a specific screen class.
 */
package app.action;

import android.app.Dialog;
import android.content.Context;

import app.dialog.DialogAction;
import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.aiart.AiArtActivity;
import ixvelio.app.remove.screen.anime.result.AnimeResultActivity;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import uj.Intrinsics;

public final class DialogButtonListener implements DialogAction {
    public final int type;
    public final BaseActivity activity;

    public DialogButtonListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Every branch does the same thing: it dismisses the dialog when one is given and ignores
     * null, so the choice of type has no effect on this action.
     */
    @Override
    public final void onAction(Dialog dialog) {
        switch (type) {
            case 0:
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 1:
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 2:
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            default:
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
        }
    }

    @Override
    public final String getLabel() {
        int type = this.type;
        Context context = this.activity;
        // The casts make the activity's concrete class a precondition. For example, type 1 built
        // with anything other than AiArtActivity throws ClassCastException here, and any type
        // above 2 needs an EnhanceImageActivity. The cast does not change the text returned by
        // getString.
        switch (type) {
            case 0: {
                String string = context.getString(R.string.common_cancel);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 1: {
                String string = ((AiArtActivity) context).getString(R.string.common_ok);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 2: {
                String string = ((AnimeResultActivity) context).getString(R.string.common_ok);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            default: {
                String string = ((EnhanceImageActivity) context).getString(R.string.common_ok);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
        }
    }
}
