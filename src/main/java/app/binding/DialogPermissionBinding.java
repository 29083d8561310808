/*
 * Holds a permission dialog's ConstraintLayout root and its two rows, vCancel and vGoSetting, all
 * found by the caller. Nothing is inflated or looked up here.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of res/layout/dialog_permission.xml (the views the app binds). */
public final class DialogPermissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout vCancel;
    @NonNull
    public final LinearLayout vGoSetting;

    /**
     * This stores the references as given with no null or ID check, so the caller must pass the
     * dialog's real rows.
     */
    public DialogPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout vCancel, @NonNull LinearLayout vGoSetting) {
        this.rootView = rootView;
        this.vCancel = vCancel;
        this.vGoSetting = vGoSetting;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
