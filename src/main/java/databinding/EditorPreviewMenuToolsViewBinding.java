/*
 * Binds the menu tools layout, a merge layout whose two tool lists and two menus go directly into
 * a parent view. inflate adds them to parent and binds against parent. bind can also be used on
 * its own for a parent that already holds them. It finds all four views, rejects the set if any is
 * missing, and keeps the parent as root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.preview.customview.TemplateMenuView;
import ixvelio.app.remove.screen.preview.lut.LutFilterMenuView;

/** View binding of res/layout/editor_preview_menu_tools_view.xml (a merge layout, inflated into its parent). */
public final class EditorPreviewMenuToolsViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final EpoxyRecyclerView allTools;
    @NonNull
    public final EpoxyRecyclerView portraitTools;
    @NonNull
    public final TemplateMenuView menuTemplate;
    @NonNull
    public final LutFilterMenuView menuFilter;

    private EditorPreviewMenuToolsViewBinding(@NonNull View rootView, @NonNull EpoxyRecyclerView allTools,
            @NonNull EpoxyRecyclerView portraitTools, @NonNull TemplateMenuView menuTemplate,
            @NonNull LutFilterMenuView menuFilter) {
        this.rootView = rootView;
        this.allTools = allTools;
        this.portraitTools = portraitTools;
        this.menuTemplate = menuTemplate;
        this.menuFilter = menuFilter;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EditorPreviewMenuToolsViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Attaching to parent is required for a merge layout, and the call returns parent itself,
        // so parent is what bind receives.
        inflater.inflate(R.layout.editor_preview_menu_tools_view, parent);
        return bind(parent);
    }

    @NonNull
    public static EditorPreviewMenuToolsViewBinding bind(@NonNull View rootView) {
        // allTools and portraitTools share a type and are told apart only by id. findChildViewById
        // walks parent's children in order and returns the first match, so an unrelated child of
        // parent that carries the same id and comes earlier would be picked instead.
        EpoxyRecyclerView allTools = ViewBindings.findChildViewById(rootView, R.id.allTools);
        EpoxyRecyclerView portraitTools = ViewBindings.findChildViewById(rootView, R.id.portraitTools);
        TemplateMenuView menuTemplate = ViewBindings.findChildViewById(rootView, R.id.menuTemplate);
        LutFilterMenuView menuFilter = ViewBindings.findChildViewById(rootView, R.id.menuFilter);
        // The single check reports only the layout name. Any of the four ids could be the cause.
        if (allTools == null || portraitTools == null || menuTemplate == null || menuFilter == null) {
            throw new NullPointerException("Missing required view in editor_preview_menu_tools_view");
        }
        return new EditorPreviewMenuToolsViewBinding(rootView, allTools, portraitTools, menuTemplate, menuFilter);
    }
}
