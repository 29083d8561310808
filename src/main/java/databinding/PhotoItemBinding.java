/*
 * Binds a photo cell. inflate creates the layout, appends its root to the parent and finds the
 * image and both frames by id. The public constructor also lets a caller build the binding from
 * views found elsewhere.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ixvelio.app.remove.R;

/** View binding of res/layout/photo_item.xml: a background photo and its two selection frames. */
public final class PhotoItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final View selectedBg1;
    @NonNull
    public final View selectedBg2;

    public PhotoItemBinding(@NonNull View rootView, @NonNull ShapeableImageView imageView, @NonNull View selectedBg1,
            @NonNull View selectedBg2) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.selectedBg1 = selectedBg1;
        this.selectedBg2 = selectedBg2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Inflates the layout into parent, which becomes its root's parent. */
    @NonNull
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflating against parent without attaching gives the root layout params of the parent's
        // type. addView then attaches it once, as the parent's last child.
        View root = inflater.inflate(R.layout.photo_item, parent, false);
        parent.addView(root);
        return new PhotoItemBinding(root, root.findViewById(R.id.imageView), root.findViewById(R.id.selectedBg1),
                root.findViewById(R.id.selectedBg2));
    }
}
