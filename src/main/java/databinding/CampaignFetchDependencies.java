/*
 * Binds a layout that holds three image views and two drawing views under a FrameLayout root.
 * There is no inflate: the caller supplies the tree's root to bind. bind looks the five views up
 * in turn and stops at the first absent one, naming its id. The binding keeps the same references
 * for its whole lifetime and holds no other state.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.editor.brushview.RestoreDrawingView;
import ixvelio.app.remove.screen.editor.brushview.SnapDrawingView;

/** View binding of res/layout/snap_edit_pad_view.xml, the remove-object pad (written as view binding generates it). */
public final class CampaignFetchDependencies implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView imgMain;
    @NonNull
    public final ImageView imgMainHighQuality;
    @NonNull
    public final ImageView imgOriginal;
    @NonNull
    public final RestoreDrawingView restoreDrawingView;
    /**
     * This field is typed as SnapDrawingView, while restoreDrawingView is a RestoreDrawingView. If
     * a view of another class carries this id, bind fails with ClassCastException.
     */
    @NonNull
    public final SnapDrawingView vIxveLio;

    private CampaignFetchDependencies(@NonNull FrameLayout rootView, @NonNull ImageView imgMain,
            @NonNull ImageView imgMainHighQuality, @NonNull ImageView imgOriginal,
            @NonNull RestoreDrawingView restoreDrawingView, @NonNull SnapDrawingView vIxveLio) {
        this.rootView = rootView;
        this.imgMain = imgMain;
        this.imgMainHighQuality = imgMainHighQuality;
        this.imgOriginal = imgOriginal;
        this.restoreDrawingView = restoreDrawingView;
        this.vIxveLio = vIxveLio;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The caller must pass the layout's root itself. The five ids are searched only among its
     * descendants, and the constructor call needs it to be a FrameLayout.
     */
    @NonNull
    public static CampaignFetchDependencies bind(@NonNull View rootView) {
        // id tracks the last id tried. For example, if imgMain and imgMainHighQuality exist but
        // imgOriginal does not, the throw below names imgOriginal, and the two drawing views are
        // never searched.
        int id = R.id.imgMain;
        ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
        if (imgMain != null) {
            id = R.id.imgMainHighQuality;
            ImageView imgMainHighQuality = ViewBindings.findChildViewById(rootView, id);
            if (imgMainHighQuality != null) {
                id = R.id.imgOriginal;
                ImageView imgOriginal = ViewBindings.findChildViewById(rootView, id);
                if (imgOriginal != null) {
                    id = R.id.restoreDrawingView;
                    RestoreDrawingView restoreDrawingView = ViewBindings.findChildViewById(rootView, id);
                    if (restoreDrawingView != null) {
                        id = R.id.vIxveLio;
                        SnapDrawingView vIxveLio = ViewBindings.findChildViewById(rootView, id);
                        if (vIxveLio != null) {
                            return new CampaignFetchDependencies((FrameLayout) rootView, imgMain, imgMainHighQuality,
                                    imgOriginal, restoreDrawingView, vIxveLio);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
