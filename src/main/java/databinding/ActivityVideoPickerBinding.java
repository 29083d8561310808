/*
 * Binds the video picker screen's nine views to typed fields. The two inflate overloads inflate
 * without attaching, add the root to the parent only when asked, and pass it to bind. bind gathers
 * all nine lookups first and rejects the whole set if any is null. It then hands them, with the
 * root cast to LinearLayout, to the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ixvelio.app.remove.R;

/** View binding of res/layout/activity_video_picker.xml (written as view binding generates it). */
public final class ActivityVideoPickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout adView;
    @NonNull
    public final ImageView albumArrow;
    @NonNull
    public final LinearLayout albumBtn;
    @NonNull
    public final EpoxyRecyclerView albums;
    @NonNull
    public final TextView cameraBtn;
    @NonNull
    public final FrameLayout layoutAlbum;
    @NonNull
    public final LinearLayout layoutUpdatePermission;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final EpoxyRecyclerView videos;

    /**
     * Reached only from bind, once every argument has been found non-null.
     */
    private ActivityVideoPickerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adView,
            @NonNull ImageView albumArrow, @NonNull LinearLayout albumBtn, @NonNull EpoxyRecyclerView albums,
            @NonNull TextView cameraBtn, @NonNull FrameLayout layoutAlbum,
            @NonNull LinearLayout layoutUpdatePermission, @NonNull TextView messageText,
            @NonNull EpoxyRecyclerView videos) {
        this.rootView = rootView;
        this.adView = adView;
        this.albumArrow = albumArrow;
        this.albumBtn = albumBtn;
        this.albums = albums;
        this.cameraBtn = cameraBtn;
        this.layoutAlbum = layoutAlbum;
        this.layoutUpdatePermission = layoutUpdatePermission;
        this.messageText = messageText;
        this.videos = videos;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and a false flag: nothing is attached, and the root's layout_ attributes
        // produce no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching by hand after inflating with false keeps root as the layout's own view, which
        // bind casts. Passing true would have returned parent.
        View root = inflater.inflate(R.layout.activity_video_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoPickerBinding bind(@NonNull View rootView) {
        // All nine views are fetched before the single check. albums and videos are both
        // EpoxyRecyclerView and differ only by id, so swapping those two ids would still compile
        // and bind without error.
        FrameLayout adView = ViewBindings.findChildViewById(rootView, R.id.adView);
        ImageView albumArrow = ViewBindings.findChildViewById(rootView, R.id.albumArrow);
        LinearLayout albumBtn = ViewBindings.findChildViewById(rootView, R.id.albumBtn);
        EpoxyRecyclerView albums = ViewBindings.findChildViewById(rootView, R.id.albums);
        TextView cameraBtn = ViewBindings.findChildViewById(rootView, R.id.cameraBtn);
        FrameLayout layoutAlbum = ViewBindings.findChildViewById(rootView, R.id.layoutAlbum);
        LinearLayout layoutUpdatePermission = ViewBindings.findChildViewById(rootView, R.id.layoutUpdatePermission);
        TextView messageText = ViewBindings.findChildViewById(rootView, R.id.messageText);
        EpoxyRecyclerView videos = ViewBindings.findChildViewById(rootView, R.id.videos);
        // The message names only the layout, so any of the nine ids could be the one that is
        // missing.
        if (adView == null || albumArrow == null || albumBtn == null || albums == null || cameraBtn == null
                || layoutAlbum == null || layoutUpdatePermission == null || messageText == null || videos == null) {
            throw new NullPointerException("Missing required view in activity_video_picker");
        }
        // The cast throws ClassCastException unless the view given to bind is a LinearLayout.
        return new ActivityVideoPickerBinding((LinearLayout) rootView, adView, albumArrow, albumBtn, albums,
                cameraBtn, layoutAlbum, layoutUpdatePermission, messageText, videos);
    }
}
