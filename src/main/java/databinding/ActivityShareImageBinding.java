/*
 * Binds the share screen's close button, result image, list and divider to typed fields. Both
 * inflate overloads build the layout without attaching it and pass it to bind. bind looks the four
 * views up one by one, each lookup nested inside the success of the one before. It then either
 * builds the binding or throws, naming the first absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ixvelio.app.remove.R;

/** View binding of res/layout/activity_share_image.xml (written as view binding generates it). */
public final class ActivityShareImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final ImageView imgResult;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final View viewDivider;

    private ActivityShareImageBinding(@NonNull LinearLayout rootView, @NonNull TextView closeButton,
            @NonNull ImageView imgResult, @NonNull EpoxyRecyclerView recyclerView, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.imgResult = imgResult;
        this.recyclerView = recyclerView;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching by hand after inflating with false keeps root as the layout's own view for
        // bind's cast. A true flag here would make inflate return parent.
        View root = inflater.inflate(R.layout.activity_share_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareImageBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so when a test fails control falls to the end with id
        // naming that view. Example: if closeButton and imgResult are found but recyclerView is
        // absent, id is R.id.recyclerView at the throw and viewDivider is never searched.
        int id = R.id.closeButton;
        TextView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = R.id.imgResult;
            ImageView imgResult = ViewBindings.findChildViewById(rootView, id);
            if (imgResult != null) {
                id = R.id.recyclerView;
                EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.viewDivider;
                    View viewDivider = ViewBindings.findChildViewById(rootView, id);
                    if (viewDivider != null) {
                        // This is the only normal exit. The cast throws ClassCastException when
                        // the root is not a LinearLayout.
                        return new ActivityShareImageBinding((LinearLayout) rootView, closeButton, imgResult, recyclerView, viewDivider);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
