/*
 * Binds the photo editor screen's sixteen views under a LinearLayout root. bind looks up each id
 * in IDS in turn and stops at the first one absent with a NullPointerException that names it. It
 * then passes the found views to the private constructor, which casts them by position into typed
 * fields. Both inflate methods create the layout and then go through bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.EditorBottomBar;
import ixvelio.app.remove.customview.SaveButton;
import ixvelio.app.remove.screen.photoeditor.navigation.EditorNavigationView;
import ixvelio.app.remove.screen.photoeditor.view.EditorToolMenuView;
import ixvelio.app.remove.screen.photoeditor.view.SnapPhotoEditorView;
import ixvelio.app.remove.screen.photoeditor.view.ToolActionBar;

/** View binding of res/layout/activity_editor.xml (written as view binding generates it). */
public final class ActivityEditorBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; it is the view that was passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView backButton;
    @NonNull
    public final TextView undoButton;
    @NonNull
    public final TextView redoButton;
    @NonNull
    public final TextView compareButton;
    @NonNull
    public final SaveButton saveButton;
    @NonNull
    public final SnapPhotoEditorView snapPhotoEditorView;
    @NonNull
    public final ImageView imgOriginal;
    @NonNull
    public final View viewSliderBlur;
    @NonNull
    public final Slider sliderFilter;
    @NonNull
    public final ToolActionBar toolActionBar;
    @NonNull
    public final EditorToolMenuView editorToolMenu;
    @NonNull
    public final EditorNavigationView bottomNavigation;
    @NonNull
    public final EditorBottomBar bottomBar;
    @NonNull
    public final LinearLayout viewAction;
    @NonNull
    public final Space space;
    @NonNull
    public final View bottomNavigationDivider;

    /**
     * views[i] belongs to IDS[i], so adding, removing or reordering an id without matching these
     * casts shifts every later field and can throw ClassCastException.
     */
    private ActivityEditorBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
        this.rootView = rootView;
        this.backButton = (TextView) views[0];
        this.undoButton = (TextView) views[1];
        this.redoButton = (TextView) views[2];
        this.compareButton = (TextView) views[3];
        this.saveButton = (SaveButton) views[4];
        this.snapPhotoEditorView = (SnapPhotoEditorView) views[5];
        this.imgOriginal = (ImageView) views[6];
        this.viewSliderBlur = (View) views[7];
        this.sliderFilter = (Slider) views[8];
        this.toolActionBar = (ToolActionBar) views[9];
        this.editorToolMenu = (EditorToolMenuView) views[10];
        this.bottomNavigation = (EditorNavigationView) views[11];
        this.bottomBar = (EditorBottomBar) views[12];
        this.viewAction = (LinearLayout) views[13];
        this.space = (Space) views[14];
        // No cast is needed, since the divider is held as a plain View.
        this.bottomNavigationDivider = views[15];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, as for an activity's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root's layout params come from
        // parent; attaching, when asked for, is then done by hand.
        View root = inflater.inflate(R.layout.activity_editor, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views in the order of IDS; the exception names the first one missing. */
    @NonNull
    public static ActivityEditorBinding bind(@NonNull View rootView) {
        View[] views = new View[IDS.length];
        for (int i = 0; i < IDS.length; i++) {
            // findChildViewById searches the root's children, not the root itself.
            views[i] = ViewBindings.findChildViewById(rootView, IDS[i]);
            if (views[i] == null) {
                // The name has the form package:id/entry, e.g. ending in id/saveButton when that
                // view is absent.
                String missingId = rootView.getResources().getResourceName(IDS[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The root is cast only after every id was found; a root that is not a LinearLayout throws
        // ClassCastException.
        return new ActivityEditorBinding((LinearLayout) rootView, views);
    }

    /**
     * Sixteen ids in the constructor's index order, from backButton at 0 through
     * bottomNavigationDivider at 15.
     */
    private static final int[] IDS = {
            R.id.backButton,
            R.id.undoButton,
            R.id.redoButton,
            R.id.compareButton,
            R.id.saveButton,
            R.id.snapPhotoEditorView,
            R.id.imgOriginal,
            R.id.viewSliderBlur,
            R.id.sliderFilter,
            R.id.toolActionBar,
            R.id.editorToolMenu,
            R.id.bottomNavigation,
            R.id.bottomBar,
            R.id.viewAction,
            R.id.space,
            R.id.bottomNavigationDivider
    };
}
