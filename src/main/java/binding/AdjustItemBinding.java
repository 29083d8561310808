/*
 * Inflates the adjust-item layout, adds it to the given parent, and binds its icon and title
 * views. getRoot returns the LinearLayout at the top of that layout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ixvelio.app.remove.R;

/** View binding of res/layout/adjust_item.xml (merged into its AdjustItemView). */
public final class AdjustItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;

    /**
     * Private, so instances come only from inflate.
     */
    private AdjustItemBinding(@NonNull LinearLayout container, @NonNull ImageView iconView, @NonNull TextView titleView) {
        this.container = container;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return container;
    }

    @NonNull
    public static AdjustItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflating with attach false and then calling addView keeps the returned view the
        // layout's own root. Inflating with attach true would return the parent instead.
        View root = inflater.inflate(R.layout.adjust_item, parent, false);
        parent.addView(root);
        // The root is cast to LinearLayout, so the layout's top element must be one, or this
        // throws ClassCastException.
        return new AdjustItemBinding((LinearLayout) root, root.findViewById(R.id.iconView), root.findViewById(R.id.titleView));
    }
}
