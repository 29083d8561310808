/*
 * Epoxy model that builds an EditorMenuBackgroundItemView in code and feeds it an
 * EditorMenuBackgroundItem, the locked and eyeShow flags and a click listener. Epoxy calls
 * buildView, then bind (or the diffing bind that pushes only changed fields), then handlePostBind,
 * which reads those values back off the view to update its children. equals and hashCode cover the
 * same four fields, letting Epoxy diff models and catch changes made after addTo.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.main;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.l1_2;

import app.binding.EditorMenuItemBinding;

import java.util.BitSet;

import ixvelio.app.remove.R;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuThumbnailImageView;

import du.ThumbnailBindings;

/**
 * Model for EditorMenuBackgroundItemView
 */
public final class BackgroundItemModel extends EpoxyModel<EditorMenuBackgroundItemView> implements GeneratedModel<EditorMenuBackgroundItemView> {

    /**
     * Records which required attributes were set; addTo checks only bit 2, and the constructor
     * argument is just an initial capacity.
     */
    public final BitSet requiredFields = new BitSet(4);
    public boolean locked = false;
    public boolean eyeShow = false;

    public EditorMenuBackgroundItem item;

    /**
     * Compared by nullness only in equals, hashCode and the diffing bind, so swapping one non-null
     * listener for another counts as no change.
     */
    public l1_2 clickListener = null;

    public BackgroundItemModel() {
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);

        // Runs after the model is handed to the controller, so a missing item is reported when the
        // model is added rather than later at bind time.
        if (!requiredFields.get(2)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        // A constant keeps Epoxy's default view type, which is derived from the layout, from
        // reaching getDefaultLayout, which throws.
        return 0;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, EditorMenuBackgroundItemView object, int position) {
        // Fails if a field feeding hashCode changed after addTo, which Epoxy checks when debug
        // validation is on.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(EditorMenuBackgroundItemView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Refreshes thumbnail, title and the lock/eye icons from the bound properties
        EditorMenuItemBinding binding = object.binding;
        EditorMenuThumbnailImageView icon = binding.icon;
        // Color, uri and title come from the view's item, so bind must already have stored a
        // non-null item.
        ThumbnailBindings.loadThumbnail(icon, object.getItem().getColor(), object.getItem().getUri());
        String title = object.getItem().getTitle();
        binding.tvTitle.setText(title);
        object.setOnClickListener(object.clickListener);
        binding.content.setOnClickListener(object.clickListener);
        // Each flag picks one of two drawables; locked true shows the lock icon, false the unlock
        // icon.
        int lockIcon = object.locked ? R.drawable.ic_lock_black_24dp : R.drawable.ic_unlock_black_24dp;
        ImageView lock = binding.ivLock;
        lock.setImageResource(lockIcon);
        int eyeIcon = object.eyeShow ? R.drawable.ic_eye_show_black_24dp : R.drawable.ic_eye_hidden_black_24dp;
        ImageView eye = binding.ivEye;
        eye.setImageResource(eyeIcon);
        // One listener serves the root, content, lock and eye views, so a new listener reaches all
        // four on the next post-bind.
        lock.setOnClickListener(object.clickListener);
        eye.setOnClickListener(object.clickListener);
    }

    @Override
    public void unbind(EditorMenuBackgroundItemView object) {
        object.setClickListener(null);
    }

    @Override
    public EditorMenuBackgroundItemView buildView(ViewGroup parent) {
        Context context = parent.getContext();
        EditorMenuBackgroundItemView v = new EditorMenuBackgroundItemView(context, null);
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void bind(EditorMenuBackgroundItemView view) {
        // Copies every field onto the view; handlePostBind then reads these view values.
        view.setClickListener(clickListener);
        view.setEyeShow(eyeShow);
        view.setLocked(locked);
        view.setItem(item);
    }

    @Override
    public void bind(EditorMenuBackgroundItemView view, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof BackgroundItemModel)) {
            bind(view);
            return;
        }
        BackgroundItemModel that = ((BackgroundItemModel) previousModel);

        // Previous listener null and new one non-null triggers the setter; two different non-null
        // listeners skip it.
        if ((clickListener == null) != (that.clickListener == null)) {
            view.setClickListener(clickListener);
        }
        if (eyeShow != that.eyeShow) {
            view.setEyeShow(eyeShow);
        }
        if (locked != that.locked) {
            view.setLocked(locked);
        }
        // setItem runs only when exactly one side is null or equals reports a difference.
        if (item != null ? !item.equals(that.item) : that.item != null) {
            view.setItem(item);
        }
    }

    @Override
    public EpoxyModel<EditorMenuBackgroundItemView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return "EditorMainMenuItemBackgroundViewModel_{" +
                "locked_Boolean=" + locked +
                ", eyeShow_Boolean=" + eyeShow +
                ", item_EditorMenuBackgroundItem=" + item +
                ", clickListener_OnClickListener=" + clickListener +
                "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BackgroundItemModel)) return false;
        if (!super.equals(o)) return false;
        
        BackgroundItemModel that = (BackgroundItemModel) o;

        if (locked != that.locked) return false;
        if (eyeShow != that.eyeShow) return false;
        if ((item != null ? !item.equals(that.item) : that.item != null)) return false;
        if ((clickListener == null) != (that.clickListener == null)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 28629151 * result + (locked ? 1 : 0);

        result = 31 * result + (eyeShow ? 1 : 0);
        result = 31 * result + (item != null ? item.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span of the row; a grid of 3 spans gets 3, so the item sits alone.
        return totalSpanCount;
    }
}
