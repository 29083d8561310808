/*
 * Gathers the editor screen's views into typed fields. inflate always inflates the editor layout
 * detached, adds it to the parent if asked, and then calls bind. bind looks up 24 IDs in a fixed
 * order and throws on the first one missing. It passes the first seven views as separate arguments
 * and the other seventeen as an array, which the constructor unpacks by position. The ID order in
 * bind and the indexes in the constructor must therefore change together. saveButton is the one
 * view found later, in the constructor, outside bind's check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.BottomToolsView;
import ixvelio.app.remove.customview.EditorBottomBar;
import ixvelio.app.remove.customview.EditorTopAppBar;
import ixvelio.app.remove.customview.MiniMapImageView;
import ixvelio.app.remove.customview.SaveButton;
import ixvelio.app.remove.screen.editor.MaskToolsView;
import ixvelio.app.remove.screen.editor.ObjectListView;
import ixvelio.app.remove.screen.editor.ObjectToolView;
import ixvelio.app.remove.screen.editor.SuperEraseSwitch;
import ixvelio.app.remove.screen.editor.brushview.IxveLioPadView;
import ixvelio.app.remove.screen.removebg.customview.RemoveBackgroundEditorView;

/** View binding of res/layout/editor.xml, the remove-background and remove-object editors (the views the app binds). */
public final class EditorBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final View blockView;
    @NonNull
    public final EditorBottomBar bottomBar;
    @NonNull
    public final View brushSize;
    @NonNull
    public final View btnRedo;
    @NonNull
    public final View btnRetry;
    @NonNull
    public final View btnUndo;
    @NonNull
    public final RemoveBackgroundEditorView vSnapPad;
    /**
     * Typed as EditorTopAppBar; the constructor's cast throws ClassCastException if the view with
     * this ID is any other class.
     */
    @NonNull
    public final EditorTopAppBar bottomToolsView;
    @NonNull
    public final IxveLioPadView maskBrushLayer;
    @NonNull
    public final MiniMapImageView minimap;
    @NonNull
    public final View brushSizePreview;
    @NonNull
    public final View btnPreview;
    @NonNull
    public final View removalToolTipAnchor;
    @NonNull
    public final View vRemove;
    @NonNull
    public final ViewStub suggestionMessageViewStub;
    @NonNull
    public final ViewStub superEraseTooltipViewStub;
    @NonNull
    public final ViewStub turnOnSuperEraseViewStub;
    @NonNull
    public final ViewStub stubTutorial;
    @NonNull
    public final BottomToolsView autoMenuView;
    @NonNull
    public final MaskToolsView maskToolsView;
    @NonNull
    public final ObjectToolView objectToolView;
    @NonNull
    public final ObjectListView objectList;
    /**
     * settingsView and superEraseToggle are both SuperEraseSwitch instances, found under two
     * separate IDs.
     */
    @NonNull
    public final SuperEraseSwitch settingsView;
    @NonNull
    public final SuperEraseSwitch superEraseToggle;
    @NonNull
    public final SaveButton saveButton;

    /**
     * removeObjectViews must hold at least 17 views in bind's order, starting with the view for
     * R.id.bottomToolsView. A shorter array throws ArrayIndexOutOfBoundsException, and a view of
     * the wrong class throws ClassCastException.
     */
    public EditorBinding(@NonNull View rootView, @NonNull View blockView, @NonNull EditorBottomBar bottomBar,
            @NonNull View brushSize, @NonNull View btnRedo, @NonNull View btnRetry, @NonNull View btnUndo,
            @NonNull RemoveBackgroundEditorView vSnapPad, @NonNull View[] removeObjectViews) {
        this.rootView = rootView;
        this.blockView = blockView;
        this.bottomBar = bottomBar;
        this.brushSize = brushSize;
        this.btnRedo = btnRedo;
        this.btnRetry = btnRetry;
        this.btnUndo = btnUndo;
        this.vSnapPad = vSnapPad;
        // Index i here is index i + 7 in bind's views array, because bind copies from index 7; for
        // example, minimap at index 2 was views[9].
        this.bottomToolsView = (EditorTopAppBar) removeObjectViews[0];
        this.maskBrushLayer = (IxveLioPadView) removeObjectViews[1];
        this.minimap = (MiniMapImageView) removeObjectViews[2];
        this.brushSizePreview = (View) removeObjectViews[3];
        this.btnPreview = (View) removeObjectViews[4];
        this.removalToolTipAnchor = (View) removeObjectViews[5];
        this.vRemove = (View) removeObjectViews[6];
        this.suggestionMessageViewStub = (ViewStub) removeObjectViews[7];
        this.superEraseTooltipViewStub = (ViewStub) removeObjectViews[8];
        this.turnOnSuperEraseViewStub = (ViewStub) removeObjectViews[9];
        this.stubTutorial = (ViewStub) removeObjectViews[10];
        this.autoMenuView = (BottomToolsView) removeObjectViews[11];
        this.maskToolsView = (MaskToolsView) removeObjectViews[12];
        this.objectToolView = (ObjectToolView) removeObjectViews[13];
        this.objectList = (ObjectListView) removeObjectViews[14];
        this.settingsView = (SuperEraseSwitch) removeObjectViews[15];
        this.superEraseToggle = (SuperEraseSwitch) removeObjectViews[16];
        // This view is not in bind's checked list. findViewById searches the whole tree under
        // rootView and returns null when no view has the ID.
        this.saveButton = rootView.findViewById(R.id.saveButton);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other inflate methods, this inflates detached so that the call returns the
        // editor root itself, not the parent.
        View root = inflater.inflate(R.layout.editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditorBinding bind(@NonNull View rootView) {
        // The order here is the contract with the constructor: the first seven views go in one by
        // one, and the rest go by position in the copied array.
        int[] ids = {R.id.blockView, R.id.bottomBar, R.id.brushSize, R.id.btnRedo, R.id.btnRetry, R.id.btnUndo, R.id.vSnapPad,
                R.id.bottomToolsView, R.id.maskBrushLayer, R.id.minimap, R.id.brushSizePreview, R.id.btnPreview, R.id.removalToolTipAnchor, R.id.vRemove, R.id.suggestionMessageViewStub, R.id.superEraseTooltipViewStub, R.id.turnOnSuperEraseViewStub, R.id.stubTutorial, R.id.autoMenuView, R.id.maskToolsView, R.id.objectToolView, R.id.objectList, R.id.settingsView, R.id.superEraseToggle};
        View[] views = new View[ids.length];
        // The loop stops at the first missing view, so the exception names only that one even if
        // several are absent.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // copyOfRange(views, 7, 24) yields the 17 views from bottomToolsView on, matching the
        // constructor's indexes 0 to 16.
        return new EditorBinding(rootView, views[0], (EditorBottomBar) views[1], views[2], views[3], views[4], views[5],
                (RemoveBackgroundEditorView) views[6], java.util.Arrays.copyOfRange(views, 7, views.length));
    }
}
