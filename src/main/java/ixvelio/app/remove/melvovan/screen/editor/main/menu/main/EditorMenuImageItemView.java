/*
 * Holds a layer-list row for a photo layer, built the same way as the background row:
 * editor_menu_item is inflated into this horizontal LinearLayout and bound in the constructor. The
 * setters only store the item, the lock and eye flags and the click listener.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.airbnb.epoxy.l1_2;

import app.binding.EditorMenuItemBinding;
import ixvelio.app.remove.R;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem;

/** A row of the layer list for a image layer: its thumbnail, title, lock and eye. Its model sets the fields. */
public class EditorMenuImageItemView extends LinearLayout {
    public final EditorMenuItemBinding binding;
    public boolean locked;
    public boolean eyeShow;
    public l1_2 clickListener;
    private EditorMenuImageItem item;

    public EditorMenuImageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Passing this as root attaches the inflated children straight to this view, where the
        // following bind finds them.
        LayoutInflater.from(context).inflate(R.layout.editor_menu_item, this);
        binding = EditorMenuItemBinding.bind(this);
    }

    public EditorMenuImageItem getItem() {
        return item;
    }

    public void setItem(EditorMenuImageItem item) {
        this.item = item;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setEyeShow(boolean eyeShow) {
        this.eyeShow = eyeShow;
    }

    public void setClickListener(l1_2 clickListener) {
        this.clickListener = clickListener;
    }
}
