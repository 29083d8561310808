/*
 * Groups a download selection dialog's views under its LinearLayout root: a close icon, a sale
 * label, a divider and the two panels vFree and vPro. The caller finds every view and passes it
 * in, and getRoot returns the root typed as LinearLayout, so no cast is needed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of res/layout/download_enhance_image_selection_dialog.xml (the views the app binds). */
public final class DownloadSelectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvSale;
    @NonNull
    public final ConstraintLayout vFree;
    @NonNull
    public final ConstraintLayout vPro;

    public DownloadSelectionBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull ImageView ivClose, @NonNull TextView tvSale, @NonNull ConstraintLayout vFree, @NonNull ConstraintLayout vPro) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivClose = ivClose;
        this.tvSale = tvSale;
        this.vFree = vFree;
        this.vPro = vPro;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
