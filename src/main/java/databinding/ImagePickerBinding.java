/*
 * Gives typed access to the image picker screen's ConstraintLayout root and its nine named
 * children. Both inflate overloads create the layout and funnel into bind. bind looks up every
 * child by id and fails with a NullPointerException naming image_picker if any is absent. Only
 * bind builds instances, through the private constructor, so a binding never has a field left
 * unset.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ixvelio.app.remove.R;

/** View binding of res/layout/image_picker.xml (written as view binding generates it). */
public final class ImagePickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout adView;
    @NonNull
    public final ImageView albumArrow;
    @NonNull
    public final LinearLayout albumButton;
    @NonNull
    public final EpoxyRecyclerView albumList;
    @NonNull
    public final TextView backButton;
    @NonNull
    public final EpoxyRecyclerView imageList;
    @NonNull
    public final FrameLayout layoutAlbum;
    @NonNull
    public final LinearLayout layoutUpdatePermission;
    @NonNull
    public final TextView updatePermissionText;

    private ImagePickerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView, @NonNull ImageView albumArrow, @NonNull LinearLayout albumButton, @NonNull EpoxyRecyclerView albumList, @NonNull TextView backButton, @NonNull EpoxyRecyclerView imageList, @NonNull FrameLayout layoutAlbum, @NonNull LinearLayout layoutUpdatePermission, @NonNull TextView updatePermissionText) {
        this.rootView = rootView;
        this.adView = adView;
        this.albumArrow = albumArrow;
        this.albumButton = albumButton;
        this.albumList = albumList;
        this.backButton = backButton;
        this.imageList = imageList;
        this.layoutAlbum = layoutAlbum;
        this.layoutUpdatePermission = layoutUpdatePermission;
        this.updatePermissionText = updatePermissionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImagePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching, so a non-null parent only supplies layout
        // params. Attaching happens below when asked, so the root is added exactly once.
        View root = inflater.inflate(R.layout.image_picker, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImagePickerBinding bind(@NonNull View rootView) {
        // The lookups search beneath rootView. The two EpoxyRecyclerViews, albumList and
        // imageList, are told apart only by their ids.
        FrameLayout adView = ViewBindings.findChildViewById(rootView, R.id.adView);
        ImageView albumArrow = ViewBindings.findChildViewById(rootView, R.id.albumArrow);
        LinearLayout albumButton = ViewBindings.findChildViewById(rootView, R.id.albumButton);
        EpoxyRecyclerView albumList = ViewBindings.findChildViewById(rootView, R.id.albumList);
        TextView backButton = ViewBindings.findChildViewById(rootView, R.id.backButton);
        EpoxyRecyclerView imageList = ViewBindings.findChildViewById(rootView, R.id.imageList);
        FrameLayout layoutAlbum = ViewBindings.findChildViewById(rootView, R.id.layoutAlbum);
        LinearLayout layoutUpdatePermission = ViewBindings.findChildViewById(rootView, R.id.layoutUpdatePermission);
        TextView updatePermissionText = ViewBindings.findChildViewById(rootView, R.id.updatePermissionText);
        // One missing view rejects the whole binding, so callers never receive a partly filled
        // ImagePickerBinding.
        if (adView == null || albumArrow == null || albumButton == null || albumList == null || backButton == null || imageList == null || layoutAlbum == null || layoutUpdatePermission == null || updatePermissionText == null) {
            throw new NullPointerException("Missing required view in image_picker");
        }
        // rootView must be the layout's ConstraintLayout root; any other view type throws
        // ClassCastException.
        return new ImagePickerBinding((ConstraintLayout) rootView, adView, albumArrow, albumButton, albumList, backButton, imageList, layoutAlbum, layoutUpdatePermission, updatePermissionText);
    }
}
