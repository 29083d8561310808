/*
 * Custom ConstraintLayout that inflates stock_collection_item_view into itself and wraps its image
 * and title children in a StockCollectionItemBinding. item and clickListener are plain holders:
 * the setters store a value and the getters return it, without touching any child view in this
 * class.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.StockCollectionItemBinding;

import ixvelio.app.remove.R;
import ixvelio.app.remove.melvovan.data.editor.stock.StockCollectionItem;

import views.ViewFinder;

public final class StockCollectionItemView extends ConstraintLayout {
    public final StockCollectionItemBinding binding;
    public StockCollectionItem item;
    public View.OnClickListener clickListener;

    public StockCollectionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With this as root the inflated views are attached directly under this view, so the
        // lookups below search its children.
        LayoutInflater.from(context).inflate(R.layout.stock_collection_item_view, this);
        // Looks up the child views, failing with the id of the first one missing
        int missingId = R.id.image;
        ShapeableImageView image = (ShapeableImageView) ViewFinder.findChildViewById(R.id.image, this);
        if (image != null) {
            // missingId is advanced before each lookup; image found but title absent makes the
            // error name tv_title.
            missingId = R.id.tv_title;
            TextView title = (TextView) ViewFinder.findChildViewById(R.id.tv_title, this);
            if (title != null) {
                binding = new StockCollectionItemBinding(this, image, title);
                return;
            }
        }
        // binding is final, so every path that does not assign it must end by throwing.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public StockCollectionItem getItem() {
        return item;
    }

    public void setItem(StockCollectionItem item) {
        this.item = item;
    }
}
