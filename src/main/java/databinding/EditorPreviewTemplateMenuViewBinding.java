/*
 * Wraps the template menu layout's root and five child views so callers reach them as fields.
 * inflate creates the layout, attaches it to the given parent and passes it to bind. bind looks
 * each view up by id beneath the root and builds the binding only when all five are found. getRoot
 * hands back the LinearLayout that both paths produce.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.tabs.TabLayout;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.preview.customview.TemplateMenuLoadingView;

/** View binding of res/layout/editor_preview_template_menu_view.xml, inflated into its parent. */
public final class EditorPreviewTemplateMenuViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TabLayout categoryTab;
    @NonNull
    public final TextView moreButton;
    @NonNull
    public final TextView revertButton;
    @NonNull
    public final EpoxyRecyclerView rvTemplate;
    @NonNull
    public final TemplateMenuLoadingView loadingView;

    private EditorPreviewTemplateMenuViewBinding(@NonNull LinearLayout rootView, @NonNull TabLayout categoryTab,
            @NonNull TextView moreButton, @NonNull TextView revertButton, @NonNull EpoxyRecyclerView rvTemplate,
            @NonNull TemplateMenuLoadingView loadingView) {
        this.rootView = rootView;
        this.categoryTab = categoryTab;
        this.moreButton = moreButton;
        this.revertButton = revertButton;
        this.rvTemplate = rvTemplate;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditorPreviewTemplateMenuViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing parent without attaching lets the inflater build the root's layout params for
        // that parent's type. The next line then attaches it, so every binding from inflate is
        // already in the view tree.
        View root = inflater.inflate(R.layout.editor_preview_template_menu_view, parent, false);
        parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static EditorPreviewTemplateMenuViewBinding bind(@NonNull View rootView) {
        // Each lookup searches beneath rootView. An id that is absent yields null, and the check
        // below turns any null into one exception.
        TabLayout categoryTab = ViewBindings.findChildViewById(rootView, R.id.categoryTab);
        TextView moreButton = ViewBindings.findChildViewById(rootView, R.id.moreButton);
        TextView revertButton = ViewBindings.findChildViewById(rootView, R.id.revertButton);
        EpoxyRecyclerView rvTemplate = ViewBindings.findChildViewById(rootView, R.id.rvTemplate);
        TemplateMenuLoadingView loadingView = ViewBindings.findChildViewById(rootView, R.id.loadingView);
        if (categoryTab == null || moreButton == null || revertButton == null || rvTemplate == null || loadingView == null) {
            throw new NullPointerException("Missing required view in editor_preview_template_menu_view");
        }
        // The cast assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException here.
        return new EditorPreviewTemplateMenuViewBinding((LinearLayout) rootView, categoryTab, moreButton, revertButton, rvTemplate, loadingView);
    }
}
