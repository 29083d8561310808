/*
 * Holds a banner layout's root FrameLayout and its ImageView; getRoot returns the frame the
 * constructor was given.
 */
package app.viewbinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of res/layout/view_bts_premium_banner.xml: one banner picture. */
public final class ItemBannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView childView;

    /**
     * The caller passes already-inflated views, and the binding looks nothing up itself.
     */
    public ItemBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView childView, int mask) {
        this.rootView = rootView;
        this.childView = childView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
