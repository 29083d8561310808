/*
 * Inflates one navigation item, always adds it to the given parent, and then finds its icon, title
 * and selection marker on the new view. There is no bind for an existing view, so each call adds a
 * new child to the parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ixvelio.app.remove.R;

/** View binding of res/layout/editor_navigation_item_view.xml, inflated into its parent. */
public final class EditorNavigationItemBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View selectedView;

    /**
     * The lookups are unchecked: findViewById returns null for an absent ID, and the field then
     * holds null.
     */
    private EditorNavigationItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        iconView = rootView.findViewById(R.id.icon);
        titleView = rootView.findViewById(R.id.title);
        selectedView = rootView.findViewById(R.id.selected);
    }

    @NonNull
    public static EditorNavigationItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflating with attachToRoot false returns the item itself. addView then appends it as
        // the parent's last child.
        View view = inflater.inflate(R.layout.editor_navigation_item_view, parent, false);
        parent.addView(view);
        return new EditorNavigationItemBinding(view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
