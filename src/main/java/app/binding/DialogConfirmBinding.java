/*
 * Groups the confirm dialog's views, giving callers the title, text and both clickable rows
 * through one object. It finds nothing itself: each view comes from the caller.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of res/layout/dialog_confirm.xml (the views the app binds). */
public final class DialogConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LinearLayout vCancel;
    @NonNull
    public final LinearLayout vConfirm;

    /**
     * Stores the views as given. The cancel and confirm rows are separate from their labels, so
     * clicks can be handled on the whole row.
     */
    public DialogConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull LinearLayout vCancel, @NonNull LinearLayout vConfirm) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.vCancel = vCancel;
        this.vConfirm = vConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root LinearLayout passed to the constructor.
        return rootView;
    }
}
