/*
 * Gives the editor preview screen typed fields for its views, so callers need no lookups of their
 * own. inflate builds the layout with no parent and passes the new tree to bind. bind finds twelve
 * children by id and fails as a whole if any one is absent. It then passes them, with the root, to
 * the private constructor. The resulting object holds plain references only and does not follow
 * later changes to the tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.EditorTopAppBar;
import ixvelio.app.remove.customview.slider.SnapSlider;
import ixvelio.app.remove.screen.preview.customview.EditorCanvasView;
import ixvelio.app.remove.screen.preview.customview.EditorMenuView;
import ixvelio.app.remove.screen.preview.customview.PreviewActionsView;
import ixvelio.app.remove.screen.preview.customview.PreviewTabLayout;

/** View binding of res/layout/activity_editor_preview.xml. */
public final class ActivityEditorPreviewBinding implements ViewBinding {
    /**
     * This is the layout's own root, which getRoot returns typed as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditorTopAppBar topAppBar;
    @NonNull
    public final PreviewActionsView actionsView;
    @NonNull
    public final EditorCanvasView canvas;
    @NonNull
    public final View touchArea;
    @NonNull
    public final TextView btnPreview;
    @NonNull
    public final TextView removeButton;
    /**
     * This refers to the stub itself, not to the layout it later inflates into. Once the stub is
     * inflated it removes itself from its parent, so this field then points at a detached view.
     */
    @NonNull
    public final ViewStub suggestionMessageViewStub;
    @NonNull
    public final View viewSliderBlur;
    @NonNull
    public final SnapSlider sliderFilter;
    @NonNull
    public final PreviewTabLayout tabLayout;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final EditorMenuView menuView;

    private ActivityEditorPreviewBinding(LinearLayout rootView, EditorTopAppBar topAppBar,
            PreviewActionsView actionsView, EditorCanvasView canvas, View touchArea, TextView btnPreview,
            TextView removeButton, ViewStub suggestionMessageViewStub, View viewSliderBlur,
            SnapSlider sliderFilter, PreviewTabLayout tabLayout, TextView closeButton, EditorMenuView menuView) {
        this.rootView = rootView;
        this.topAppBar = topAppBar;
        this.actionsView = actionsView;
        this.canvas = canvas;
        this.touchArea = touchArea;
        this.btnPreview = btnPreview;
        this.removeButton = removeButton;
        this.suggestionMessageViewStub = suggestionMessageViewStub;
        this.viewSliderBlur = viewSliderBlur;
        this.sliderFilter = sliderFilter;
        this.tabLayout = tabLayout;
        this.closeButton = closeButton;
        this.menuView = menuView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes produce no LayoutParams, so they have
        // to be set when getRoot is added to a container. Passing false keeps the inflated root as
        // the value handed to bind.
        return bind(inflater.inflate(R.layout.activity_editor_preview, null, false));
    }

    @NonNull
    public static ActivityEditorPreviewBinding bind(@NonNull View rootView) {
        // findChildViewById searches only the root's descendants, never the root itself, and
        // returns null for every id if the root is not a ViewGroup. All twelve lookups run before
        // any check. Each generic result is cast to its variable's type, so an id found on a view
        // of another class throws ClassCastException here.
        EditorTopAppBar topAppBar = ViewBindings.findChildViewById(rootView, R.id.topAppBar);
        PreviewActionsView actionsView = ViewBindings.findChildViewById(rootView, R.id.actionsView);
        EditorCanvasView canvas = ViewBindings.findChildViewById(rootView, R.id.canvas);
        View touchArea = ViewBindings.findChildViewById(rootView, R.id.touchArea);
        TextView btnPreview = ViewBindings.findChildViewById(rootView, R.id.btnPreview);
        TextView removeButton = ViewBindings.findChildViewById(rootView, R.id.removeButton);
        // This must run while the stub is still in the tree. After the stub has been inflated this
        // lookup returns null, and bind throws.
        ViewStub stub = ViewBindings.findChildViewById(rootView, R.id.suggestionMessageViewStub);
        View viewSliderBlur = ViewBindings.findChildViewById(rootView, R.id.viewSliderBlur);
        SnapSlider sliderFilter = ViewBindings.findChildViewById(rootView, R.id.sliderFilter);
        PreviewTabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
        TextView closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
        EditorMenuView menuView = ViewBindings.findChildViewById(rootView, R.id.menuView);
        // There is one combined test, so the message names the layout but not which of the twelve
        // ids was absent.
        if (topAppBar == null || actionsView == null || canvas == null || touchArea == null || btnPreview == null
                || removeButton == null || stub == null || viewSliderBlur == null || sliderFilter == null
                || tabLayout == null || closeButton == null || menuView == null) {
            throw new NullPointerException("Missing required view in activity_editor_preview");
        }
        // The cast throws ClassCastException when the view passed to bind is not a LinearLayout.
        return new ActivityEditorPreviewBinding((LinearLayout) rootView, topAppBar, actionsView, canvas, touchArea,
                btnPreview, removeButton, stub, viewSliderBlur, sliderFilter, tabLayout, closeButton, menuView);
    }
}
