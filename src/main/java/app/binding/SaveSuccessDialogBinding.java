/*
 * Holds a save-success dialog's ConstraintLayout root and its one message TextView, both found by
 * the caller; getRoot returns the root without a cast.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of res/layout/save_image_success_dialog.xml (the views the app binds). */
public final class SaveSuccessDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView vContent;

    /**
     * No lookup or check runs here; both references are stored as given.
     */
    public SaveSuccessDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView vContent) {
        this.rootView = rootView;
        this.vContent = vContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
