/*
 * Holds a loading dialog's root with its message text and spinner image, all found by the caller
 * and passed to the constructor; no inflation or ID lookup happens here.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of res/layout/loading_dialog.xml (the views the app binds). */
public final class LoadingDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView vContent;
    @NonNull
    public final ImageView vSpinner;

    public LoadingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView vContent, @NonNull ImageView vSpinner) {
        this.rootView = rootView;
        this.vContent = vContent;
        this.vSpinner = vSpinner;
    }

    /**
     * Returns the root typed as ConstraintLayout, so callers can use it without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
