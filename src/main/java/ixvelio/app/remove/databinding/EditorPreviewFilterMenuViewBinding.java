/*
 * Finds the filter menu's category tabs, none button and filter list by id under the given root
 * and holds them as typed fields. bind is the only way to build one, and it throws a
 * NullPointerException if any of the three views is absent. A layout change that drops or renames
 * one of these ids therefore fails when the menu is bound, not later when a field is used.
 */
package ixvelio.app.remove.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.tabs.TabLayout;

import ixvelio.app.remove.R;

/** View binding of res/layout/editor_preview_filter_menu_view.xml (a merge layout, bound to its parent). */
public final class EditorPreviewFilterMenuViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TabLayout categoryTab;
    @NonNull
    public final TextView noneButton;
    @NonNull
    public final EpoxyRecyclerView rvFilter;

    private EditorPreviewFilterMenuViewBinding(@NonNull View rootView, @NonNull TabLayout categoryTab,
            @NonNull TextView noneButton, @NonNull EpoxyRecyclerView rvFilter) {
        this.rootView = rootView;
        this.categoryTab = categoryTab;
        this.noneButton = noneButton;
        this.rvFilter = rvFilter;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EditorPreviewFilterMenuViewBinding bind(@NonNull View rootView) {
        TabLayout categoryTab = ViewBindings.findChildViewById(rootView, R.id.categoryTab);
        TextView noneButton = ViewBindings.findChildViewById(rootView, R.id.noneButton);
        EpoxyRecyclerView rvFilter = ViewBindings.findChildViewById(rootView, R.id.rvFilter);
        // The three lookups are checked together, so the message names the layout but not which id
        // is missing.
        if (categoryTab == null || noneButton == null || rvFilter == null) {
            throw new NullPointerException("Missing required view in editor_preview_filter_menu_view");
        }
        return new EditorPreviewFilterMenuViewBinding(rootView, categoryTab, noneButton, rvFilter);
    }
}
