/*
 * Holds a ratio item's views, all passed in already found: the root, the icon, the FrameLayout
 * around the icon, a separate ConstraintLayout field named root, and the title. root and rootView
 * are distinct fields: getRoot returns rootView, and root is whatever the fourth argument was.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of res/layout/ratio_item_view.xml: an icon in its frame and a title. */
public final class FragmentTemplateCategoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final FrameLayout iconLayout;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView title;

    /**
     * The same ConstraintLayout may be passed as both rootView and root; nothing here requires or
     * prevents it.
     */
    public FragmentTemplateCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon,
            @NonNull FrameLayout iconLayout, @NonNull ConstraintLayout root, @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.iconLayout = iconLayout;
        this.root = root;
        this.title = title;
    }

    /**
     * Declared to return View, so callers that need the ConstraintLayout must cast the result or
     * use root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
