/*
 * Frame layout that inflates the ratio item layout, checks that its icon, icon container and title
 * children exist, and keeps them in one binding. It also holds the aspect ratio it stands for, a
 * selected flag and a click listener, all set from outside through plain setters. The ratio has to
 * be set before getRatio is called, since an unset value makes that getter fail.
 */
package ixvelio.app.remove.screen.removebg.crop;

import a8.YiO.ZaYgV;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.FragmentTemplateCategoryBinding;

import views.ViewFinder;

import ixvelio.app.remove.R;

import uj.Intrinsics;

public final class RatioItemView extends FrameLayout {
    /**
     * The inflated root is passed twice, as the binding's root and as its layout container.
     */
    public final FragmentTemplateCategoryBinding binding;
    public final int cornerRadius;
    public View.OnClickListener clickListener;
    public boolean itemSelected;
    /**
     * Stays null until setRatio is called; only getRatio guards against that.
     */
    public AspectRatio ratio;

    public RatioItemView(Context context) {
        super(context, null);
        Intrinsics.s(context, "context");
        // Inflated without attaching and then added by addView, so the inflated root becomes a
        // child of this frame.
        View inflate = LayoutInflater.from(context).inflate(R.layout.ratio_item_view, this, false);
        addView(inflate);
        // resId tracks the child being looked up, so the exception names the first missing one: if
        // the icon exists but icon_layout does not, the message ends with icon_layout's resource
        // name.
        int resId = R.id.icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.icon, inflate);
        if (appCompatImageView != null) {
            resId = R.id.icon_layout;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.icon_layout, inflate);
            if (frameLayout != null) {
                // The cast assumes the layout's root element is a ConstraintLayout.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                resId = R.id.title;
                TextView textView = (TextView) ViewFinder.findChildViewById(R.id.title, inflate);
                if (textView != null) {
                    this.binding = new FragmentTemplateCategoryBinding(constraintLayout, appCompatImageView, frameLayout, constraintLayout, textView);
                    // Taken from dpToPx with 32 and this view's context.
                    this.cornerRadius = com.bumptech.glide.c_2.dpToPx(32, context);
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; the message joins the prefix in ZaYgV.dYNsm
        // with the missing child's resource name.
        throw new NullPointerException(ZaYgV.dYNsm.concat(inflate.getResources().getResourceName(resId)));
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final AspectRatio getRatio() {
        AspectRatio premiumEraseViewModel = this.ratio;
        if (premiumEraseViewModel != null) {
            return premiumEraseViewModel;
        }
        // Intrinsics.t0 gets the property name when the ratio is unset; if it returns, the throw
        // null after it raises NullPointerException.
        Intrinsics.t0("ratio");
        throw null;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        // Only stored; this method does not attach the listener to any view.
        this.clickListener = onClickListener;
    }

    public final void setItemSelected(boolean selected) {
        // Only stores the flag; nothing is redrawn or restyled here.
        this.itemSelected = selected;
    }

    public final void setRatio(AspectRatio premiumEraseViewModel) {
        Intrinsics.s(premiumEraseViewModel, "<set-?>");
        this.ratio = premiumEraseViewModel;
    }
}
