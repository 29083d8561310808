/*
 * Epoxy model that builds a StockPhotoItemView in code and feeds it a StockPhotoItem and a click
 * listener. buildView creates the view, bind or the diffing bind stores both values on it, and
 * handlePostBind reads them back to set the title from the item's user, load the preview image and
 * attach the listener to the root view. equals and hashCode use the same two fields, letting Epoxy
 * diff models and detect changes made after addTo.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.l1_2;
import com.google.android.material.imageview.ShapeableImageView;

import app.binding.StockCollectionItemBinding;

import java.util.BitSet;

import ixvelio.app.remove.R;
import ixvelio.app.remove.melvovan.data.editor.stock.StockPhotoItem;
import ixvelio.app.remove.melvovan.data.editor.stock.User;

import y7.r_2;

public final class StockPhotoItemModel extends EpoxyModel<StockPhotoItemView> implements GeneratedModel<StockPhotoItemView> {

    /**
     * addTo checks only bit 0; the size given is only an initial capacity.
     */
    public final BitSet requiredFields = new BitSet(2);

    public StockPhotoItem item;

    /**
     * Only whether it is null counts in equals, hashCode and the diffing bind.
     */
    public l1_2 clickListener = null;

    public StockPhotoItemModel() {
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);

        // Reported when the model is added, not when a view is bound.
        if (!requiredFields.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        // A constant keeps Epoxy's layout-based default from calling getDefaultLayout, which
        // throws.
        return 0;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, StockPhotoItemView object, int position) {
        // Throws if a field feeding hashCode changed since addTo, when Epoxy debug validation is
        // on.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(StockPhotoItemView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Shows the author name and loads the preview with a placeholder
        StockCollectionItemBinding binding = object.binding;
        TextView title = binding.tvTitle;
        // The item must be non-null, but its user may be absent.
        User user = object.getItem().getUser();
        String name;
        if (user != null) {
            name = user.getName();
        } else {
            name = null;
        }
        // A null user or a null name both give an empty title rather than null text.
        title.setText(name == null ? "" : name);
        ShapeableImageView image = binding.image;
        String previewUrl = object.getItem().getPreviewUrl();
        r_2 imageLoader = y7.a_2.a(image.getContext());
        // A new j8.g_2 is built on each post-bind from the image's context; it gets the preview
        // url, the image view and the placeholder drawable through both e and d, and its a()
        // result goes to b on the object from y7.a_2.a.
        j8.g_2 request = new j8.g_2(image.getContext());
        request.c = previewUrl;
        request.g(image);
        request.e(R.drawable.ic_image_place_holder);
        request.d(R.drawable.ic_image_place_holder);
        imageLoader.b(request.a());
        // Only the root view gets the listener; the image and title have none.
        object.setOnClickListener(object.clickListener);
    }

    @Override
    public void unbind(StockPhotoItemView object) {
        // Clears only the view's stored listener; the item stays until the next bind.
        object.setClickListener(null);
    }

    @Override
    public StockPhotoItemView buildView(ViewGroup parent) {
        Context context = parent.getContext();
        StockPhotoItemView v = new StockPhotoItemView(context, null);
        // Fills the parent's width and takes the height of its content.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void bind(StockPhotoItemView view) {
        view.setClickListener(clickListener);
        view.setItem(item);
    }

    @Override
    public void bind(StockPhotoItemView view, EpoxyModel<?> previousModel) {
        // With no previous model of this class to compare, every field is pushed.
        if (!(previousModel instanceof StockPhotoItemModel)) {
            bind(view);
            return;
        }
        StockPhotoItemModel that = ((StockPhotoItemModel) previousModel);

        // The setter runs only on a switch between null and non-null listener.
        if ((clickListener == null) != (that.clickListener == null)) {
            view.setClickListener(clickListener);
        }
        // setItem runs when exactly one side is null or equals reports a difference.
        if (item != null ? !item.equals(that.item) : that.item != null) {
            view.setItem(item);
        }
    }

    @Override
    public EpoxyModel<StockPhotoItemView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return "StockPhotoItemViewModel_{" +
                "item_StockPhotoItem=" + item +
                ", clickListener_OnClickListener=" + clickListener +
                "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StockPhotoItemModel)) return false;
        if (!super.equals(o)) return false;

        StockPhotoItemModel that = (StockPhotoItemModel) o;

        if ((item != null ? !item.equals(that.item) : that.item != null)) return false;
        if ((clickListener == null) != (that.clickListener == null)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The item enters with its own multiplier, then the listener's nullness is added as 1 or
        // 0.
        result = 28629151 * result + (item != null ? item.hashCode() : 0);

        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always the full row; with 2 spans it returns 2.
        return totalSpanCount;
    }
}
