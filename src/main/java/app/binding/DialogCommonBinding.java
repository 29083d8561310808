/*
 * Groups the common dialog's views so code can reach the icon, title, text and both buttons
 * through one object. It finds nothing itself: the caller supplies every view.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of res/layout/dialog_common.xml (the views the app binds). */
public final class DialogCommonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final AppCompatButton vPrimary;
    @NonNull
    public final AppCompatButton vSecondary;

    /**
     * Stores the views as given, with no null or ownership checks.
     */
    public DialogCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull AppCompatButton vPrimary, @NonNull AppCompatButton vSecondary) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.vPrimary = vPrimary;
        this.vSecondary = vSecondary;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root LinearLayout passed to the constructor.
        return rootView;
    }
}
