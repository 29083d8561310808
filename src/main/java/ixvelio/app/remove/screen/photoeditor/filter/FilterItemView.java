/*
 * Card view for one filter option in the photo editor. The constructor inflates
 * editor_filter_item_view into the card, looks up five required child views, wraps them in a
 * FilterItemBinding, and then sets the elevation and corner radius. Callers first store state
 * through the setters (item, thumbnail uri, selection, setting flag, click listener) and then call
 * updateUi, which sizes the card and pushes that state onto the children. getItem throws until
 * setItem has been called, so updateUi needs an item first.
 */
package ixvelio.app.remove.screen.photoeditor.filter;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.binding.FilterItemBinding;

import ixvelio.app.remove.R;

import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

public final class FilterItemView extends CardView {
    /**
     * Assigned only when all five child lookups succeed; otherwise the constructor throws.
     */
    public final FilterItemBinding binding;
    public View.OnClickListener clickListener;
    public FilterItem item;
    public boolean itemSelected;
    public boolean shouldShowSetting;
    /**
     * Thumbnail location; while it is null, updateUi shows the progress spinner instead.
     */
    public Uri uri;

    public FilterItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflating with attachToRoot true makes the layout's views children of this card, which
        // is what the lookups below search.
        LayoutInflater.from(context).inflate(R.layout.editor_filter_item_view, (ViewGroup)this, true);
        // n always holds the id of the current lookup, so if any lookup returns null the nested
        // ifs fall through with n naming the missing view; for example, a missing R.id.setting
        // gives a message naming setting.
        int n = R.id.image_view;
        ImageView imageView = (ImageView)ViewFinder.findChildViewById(n, (View)this);
        if (imageView != null) {
            n = R.id.progress;
            ProgressBar progressBar = (ProgressBar)ViewFinder.findChildViewById(n, (View)this);
            if (progressBar != null) {
                n = R.id.selected_view;
                View view = ViewFinder.findChildViewById(n, (View)this);
                if (view != null) {
                    n = R.id.setting;
                    ImageView settingView = (ImageView)ViewFinder.findChildViewById(n, (View)this);
                    if (settingView != null) {
                        n = R.id.title;
                        TextView titleView = (TextView)ViewFinder.findChildViewById(n, (View)this);
                        if (titleView != null) {
                            this.binding = new FilterItemBinding((CardView)this, imageView, progressBar, view, settingView, titleView);
                            this.setCardElevation((float)this.getResources().getDimensionPixelSize(R.dimen.elevation_banner));
                            this.setRadius((float)this.getResources().getDimensionPixelSize(R.dimen.radius_6dp));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent; the resource name of that id goes into the
        // exception text.
        String str = this.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    private final ImageView getSnapPhotoFilterView() {
        ImageView imageView = this.binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
        return imageView;
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * Throws UninitializedPropertyAccessException when setItem has not been called yet.
     */
    public final FilterItem getItem() {
        FilterItem item = this.item;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        return item;
    }

    public final boolean getShouldShowSetting() {
        return this.shouldShowSetting;
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setItem(FilterItem filterItem) {
        // A null item is rejected here, so once set, item can never go back to null.
        Intrinsics.checkNotNullParameter(filterItem, "<set-?>");
        this.item = filterItem;
    }

    public final void setItemSelected(boolean selected) {
        this.itemSelected = selected;
    }

    public final void setShouldShowSetting(boolean show) {
        this.shouldShowSetting = show;
    }

    public final void setUri(Uri uri) {
        this.uri = uri;
    }

    /**
     * Needs layout params already present on the view, because the width and height are written
     * straight into the object getLayoutParams returns.
     */
    public final void updateUi() {
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        layoutParams.width = this.getResources().getDimensionPixelSize(R.dimen.editor_filter_option_width);
        layoutParams.height = this.getResources().getDimensionPixelSize(R.dimen.editor_filter_option_height);
        FilterItemBinding filterItemBinding = this.binding;
        TextView textView = filterItemBinding.title;
        FilterItem filterItem = this.getItem();
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        String string = context.getString(filterItem.getTitleId());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The title comes from the item's string resource, read through the current context.
        textView.setText(string);
        // Style 1 is bold.
        textView.setTypeface(null, this.itemSelected ? 1 : 0);
        this.getSnapPhotoFilterView().setImageURI(this.uri);
        textView.setSelected(this.itemSelected);
        View selectedView = filterItemBinding.selectedView;
        Intrinsics.checkNotNullExpressionValue(selectedView, "selectedView");
        // Visibility rules: the selection marker shows only when selected, the setting icon only
        // when shouldShowSetting is true, and the spinner only while uri is null. For example, a
        // selected item with a uri shows the marker and hides the spinner.
        selectedView.setVisibility(this.itemSelected ? View.VISIBLE : View.GONE);
        View settingView = filterItemBinding.setting;
        Intrinsics.checkNotNullExpressionValue(settingView, "setting");
        settingView.setVisibility(this.shouldShowSetting ? View.VISIBLE : View.GONE);
        View progressView = filterItemBinding.progress;
        Intrinsics.checkNotNullExpressionValue(progressView, "progress");
        progressView.setVisibility(this.uri == null ? View.VISIBLE : View.GONE);
        // The listener goes on the card itself, so a click anywhere on the card fires it.
        this.setOnClickListener(this.clickListener);
    }
}
