/*
 * Epoxy model that shows one sticker in a full-width row, building a StickerItemView in code
 * rather than from a layout. bind pushes the item and click listener into the view, then
 * handlePostBind loads the item's url into the view's image with Glide and attaches the view's
 * listener. The two-argument bind skips setters whose values are unchanged since the previous
 * model, and equals and hashCode compare the same fields so Epoxy's diffing agrees with those
 * checks.
 */
package ixvelio.app.remove.screen.photoeditor.stickers.pager;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.behavior.Tk.UUBs;

import java.util.BitSet;

import ixvelio.app.remove.R;

public final class StickerItemViewModel extends EpoxyModel<StickerItemView> implements GeneratedModel<StickerItemView> {
    /**
     * Bit 0 marks that the sticker item was assigned; addTo rejects a model whose bit 0 is clear.
     */
    public final BitSet assignedFlags = new BitSet(2);
    public StickerItem item_StickerItem;
    public com.airbnb.epoxy.l1_2 clickListener_OnClickListener = null;

    public StickerItemViewModel() {
        super();
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // This runs after super.addTo and the debug validation, so a model whose item bit is unset
        // throws IllegalStateException at this point.
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override
    public final void handlePreBind(final EpoxyViewHolder eventHandlerContext, final StickerItemView object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public final void handlePostBind(final StickerItemView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Load the sticker preview, then attach the view's click listener.
        ImageView imageView = (ImageView) object.binding.image;
        RequestManager requestManager = Glide.with(imageView);
        // The url is read from the view's item rather than from this model. Glide shows
        // ic_image_place_holder until the load finishes, and keying on imageView ties the request
        // to that view's lifecycle.
        String url = object.getItem().url;
        ((RequestBuilder) requestManager.as(Drawable.class).load(url).placeholder(R.drawable.ic_image_place_holder)).into(imageView);
        // Applies the view's own clickListener field as its click handler.
        object.setOnClickListener(object.clickListener);
    }


    @Override
    public final EpoxyModel<StickerItemView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final int getDefaultLayout() {
        // The view comes from buildView, so there is no layout resource for this model.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }


    @Override
    public final View buildView(ViewGroup parent) {
        StickerItemView v = new StickerItemView(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the row fills its parent's width and takes
        // its content's height.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the whole span count makes each sticker fill a full grid row.
        return totalSpanCount;
    }

    @Override
    public final int getViewType() {
        return 0;
    }


    @Override
    public final void bind(StickerItemView itemView) {
        itemView.setClickListener(clickListener_OnClickListener);
        itemView.setItem(item_StickerItem);
    }

    @Override
    public final void bind(StickerItemView itemView, EpoxyModel<?> previousModel) {
        // With no previous model of this type there is nothing to compare, so both properties are
        // set.
        if (!(previousModel instanceof ixvelio.app.remove.screen.photoeditor.stickers.pager.StickerItemViewModel)) {
            itemView.setClickListener(clickListener_OnClickListener);
            itemView.setItem(item_StickerItem);
            return;
        }
        StickerItemViewModel that = (StickerItemViewModel) previousModel;
        // Only null-ness is compared, matching equals, so swapping one non-null listener for
        // another does not call setClickListener here.
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
            itemView.setClickListener(clickListener_OnClickListener);
        }

        // This is a null-safe equals check: null against null skips the call, while null against a
        // value sets it.
        if (item_StickerItem != null ? !item_StickerItem.equals(that.item_StickerItem) : that.item_StickerItem != null) {
            itemView.setItem(item_StickerItem);
        }
    }

    @Override
    public final void unbind(StickerItemView itemView) {
        // Clears the listener so a recycled view no longer holds this model's listener.
        itemView.setClickListener(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StickerItemViewModel)) return false;
        if (!super.equals(o)) return false;
        StickerItemViewModel that = (StickerItemViewModel) o;

        if (item_StickerItem != null ? !item_StickerItem.equals(that.item_StickerItem) : that.item_StickerItem != null) {
            return false;
        }
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 28629151 == 31^5
        int result = super.hashCode() * 28629151;
        // The item contributes only through its url's hash, and a null item adds 0.
        result = result + (item_StickerItem != null ? item_StickerItem.url.hashCode() : 0);
        // Adds 1 or 0 for the listener's presence, consistent with equals.
        result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "StickerItemViewModel_{" +
                "item_StickerItem=" + item_StickerItem +
                ", clickListener_OnClickListener=" + clickListener_OnClickListener +
                UUBs.qAJWTT + super.toString();
    }
}
