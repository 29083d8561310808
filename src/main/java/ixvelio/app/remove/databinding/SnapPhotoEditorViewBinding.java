/*
 * Holds the photo editor's crop view, GPU filter view and graphic view, found by id under the
 * parent that the merge layout was inflated into. bind looks them up in that order and builds the
 * holder only when all three are present.
 */
package ixvelio.app.remove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.SnapGPUImageView;
import ixvelio.app.remove.screen.photoeditor.view.EditorGraphicView;

/** View binding of res/layout/snap_photo_editor_view.xml, a merge layout (written as view binding generates it). */
public final class SnapPhotoEditorViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final CropImageView cropImageView;
    @NonNull
    public final SnapGPUImageView filterView;
    @NonNull
    public final EditorGraphicView graphicView;

    private SnapPhotoEditorViewBinding(@NonNull View rootView, @NonNull CropImageView cropImageView,
            @NonNull SnapGPUImageView filterView, @NonNull EditorGraphicView graphicView) {
        this.rootView = rootView;
        this.cropImageView = cropImageView;
        this.filterView = filterView;
        this.graphicView = graphicView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SnapPhotoEditorViewBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so a failed lookup falls through to
        // the error with that id still set. For example, if filterView is missing, id is
        // R.id.filterView and graphicView is never searched for.
        int id = R.id.cropImageView;
        CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
        if (cropImageView != null) {
            id = R.id.filterView;
            SnapGPUImageView filterView = ViewBindings.findChildViewById(rootView, id);
            if (filterView != null) {
                id = R.id.graphicView;
                EditorGraphicView graphicView = ViewBindings.findChildViewById(rootView, id);
                if (graphicView != null) {
                    return new SnapPhotoEditorViewBinding(rootView, cropImageView, filterView, graphicView);
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
