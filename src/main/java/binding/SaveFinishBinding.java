/*
 * Holds the save finish dialog's views, which are passed in already found. The constructor only
 * stores each argument in its field, and getRoot returns the root linear layout. Callers reach the
 * other views through the public final fields, and the binding does no lookup, inflation or check
 * of its own.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * View binding of res/layout/dialog_save_finish.xml. SaveFinishDialog looks the views up itself and
 * hands them to the constructor.
 */
public final class SaveFinishBinding implements ViewBinding {
    /**
     * Private, and read only through getRoot, unlike the other views.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout adView;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final ImageView btnHome;
    /**
     * A separate field from the root view, although both are linear layouts; which view each one
     * holds is up to the caller.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView imgResult;
    @NonNull
    public final FrameLayout layoutRemoveLogo;
    @NonNull
    public final EpoxyRecyclerView rvServices;
    @NonNull
    public final View statusBar;
    @NonNull
    public final TextView tvOutputSize;
    @NonNull
    public final LinearLayout tvShare;
    @NonNull
    public final LinearLayout unlockPro;
    @NonNull
    public final LinearLayout vNew;
    @NonNull
    public final View viewDivider;

    public SaveFinishBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout adView,
            @NonNull ImageView btnClose,
            @NonNull ImageView btnHome,
            @NonNull LinearLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView imgResult,
            @NonNull FrameLayout layoutRemoveLogo,
            @NonNull EpoxyRecyclerView rvServices,
            @NonNull View statusBar,
            @NonNull TextView tvOutputSize,
            @NonNull LinearLayout tvShare,
            @NonNull LinearLayout unlockPro,
            @NonNull LinearLayout vNew,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.adView = adView;
        this.btnClose = btnClose;
        this.btnHome = btnHome;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imgResult = imgResult;
        this.layoutRemoveLogo = layoutRemoveLogo;
        this.rvServices = rvServices;
        this.statusBar = statusBar;
        this.tvOutputSize = tvOutputSize;
        this.tvShare = tvShare;
        this.unlockPro = unlockPro;
        this.vNew = vNew;
        this.viewDivider = viewDivider;
    }

    /**
     * Returns the root as a LinearLayout, a narrower type than ViewBinding's View, so callers need
     * no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
