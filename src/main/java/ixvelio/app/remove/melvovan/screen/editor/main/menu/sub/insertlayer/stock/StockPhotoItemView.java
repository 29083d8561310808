/*
 * A stock photo's tile view. It inflates the collection tile's layout into itself and keeps that
 * layout's image and title in a binding. The item and the click listener it holds are only stored
 * for its model to set.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.l1_2;
import com.google.android.material.imageview.ShapeableImageView;

import app.binding.StockCollectionItemBinding;
import ixvelio.app.remove.R;
import ixvelio.app.remove.melvovan.data.editor.stock.StockPhotoItem;

/** A stock photo's tile (the collection tile's layout): its preview and author. Its model sets the fields. */
public final class StockPhotoItemView extends ConstraintLayout {
    public final StockCollectionItemBinding binding;
    public l1_2 clickListener;
    private StockPhotoItem item;

    public StockPhotoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.stock_collection_item_view, this);
        // The casts must match the views in the layout; a view of another type fails here with a
        // ClassCastException.
        binding = new StockCollectionItemBinding(this, (ShapeableImageView) findViewById(R.id.image), (TextView) findViewById(R.id.tv_title));
    }

    public StockPhotoItem getItem() {
        return item;
    }

    /**
     * Storing the item changes nothing on screen; the binding's views stay as they are.
     */
    public void setItem(StockPhotoItem item) {
        this.item = item;
    }

    public void setClickListener(l1_2 clickListener) {
        this.clickListener = clickListener;
    }
}
