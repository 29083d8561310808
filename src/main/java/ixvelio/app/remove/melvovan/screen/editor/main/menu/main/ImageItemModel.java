/*
 * Epoxy model that builds an EditorMenuImageItemView in code and feeds it an EditorMenuImageItem,
 * the locked and eyeShow flags and a click listener. buildView creates the view, bind or the
 * diffing bind stores the fields on it, and handlePostBind reads them back to load the image, set
 * the title and icons and attach the listener. equals and hashCode use the same four fields so
 * Epoxy can diff models and detect edits made after addTo.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.main;

import android.content.Context;
import android.net.Uri;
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
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuThumbnailImageView;

import y7.r_2;

public final class ImageItemModel extends EpoxyModel<EditorMenuImageItemView> implements GeneratedModel<EditorMenuImageItemView> {

    /**
     * Only bit 0 is checked in addTo; the size given is an initial capacity, not a limit.
     */
    public final BitSet requiredFields = new BitSet(4);

    public EditorMenuImageItem item;

    public boolean locked = false;

    public boolean eyeShow = false;

    /**
     * Only its nullness takes part in equals, hashCode and the diffing bind, so two distinct
     * non-null listeners compare as equal.
     */
    public l1_2 clickListener = null;

    public ImageItemModel() {
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);

        // Reported at add time, before any view is bound with this model.
        if (!requiredFields.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override
    public int getDefaultLayout() {
        // Views come only from buildView, so there is no layout resource to give.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        // A constant keeps Epoxy's default, which derives the type from the layout, from calling
        // getDefaultLayout.
        return 0;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, EditorMenuImageItemView object, int position) {
        // Throws if a field feeding hashCode changed after addTo, when Epoxy debug validation is
        // on.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(EditorMenuImageItemView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Loads the image thumbnail and refreshes title and the lock/eye icons
        EditorMenuItemBinding binding = object.binding;
        EditorMenuThumbnailImageView icon = binding.icon;
        // The uri comes from the item stored on the view, so bind must have set a non-null item
        // before this runs.
        Uri uri = object.getItem().getUri();
        r_2 imageLoader = y7.a_2.a(icon.getContext());
        // A fresh j8.g_2 is made on every post-bind from the icon's context, given the uri and the
        // icon, and its a() result is passed to b on the object from y7.a_2.a.
        j8.g_2 request = new j8.g_2(icon.getContext());
        request.c = uri;
        request.g(icon);
        imageLoader.b(request.a());
        String title = object.getItem().getTitle();
        binding.tvTitle.setText(title);
        // The listener goes on the root, lock and eye views; unlike the background item, no
        // content view is wired here.
        object.setOnClickListener(object.clickListener);
        // Example: locked false selects the unlock drawable, eyeShow true the shown-eye drawable.
        int lockIcon = object.locked ? R.drawable.ic_lock_black_24dp : R.drawable.ic_unlock_black_24dp;
        ImageView lock = binding.ivLock;
        lock.setImageResource(lockIcon);
        int eyeIcon = object.eyeShow ? R.drawable.ic_eye_show_black_24dp : R.drawable.ic_eye_hidden_black_24dp;
        ImageView eye = binding.ivEye;
        eye.setImageResource(eyeIcon);
        lock.setOnClickListener(object.clickListener);
        eye.setOnClickListener(object.clickListener);
    }

    @Override
    public void unbind(EditorMenuImageItemView object) {
        // Clears only the view's stored listener; item and flags remain until the next bind.
        object.setClickListener(null);
    }

    @Override
    public EditorMenuImageItemView buildView(ViewGroup parent) {
        Context context = parent.getContext();
        EditorMenuImageItemView v = new EditorMenuImageItemView(context, null);
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void bind(EditorMenuImageItemView view) {
        // Stores every field on the view in one pass for a fresh bind.
        view.setClickListener(clickListener);
        view.setEyeShow(eyeShow);
        view.setItem(item);
        view.setLocked(locked);
    }

    @Override
    public void bind(EditorMenuImageItemView view, EpoxyModel<?> previousModel) {
        // A previous model of another class gives nothing to compare, so all fields are pushed.
        if (!(previousModel instanceof ImageItemModel)) {
            bind(view);
            return;
        }
        ImageItemModel that = ((ImageItemModel) previousModel);

        // Only a change between null and non-null reaches the view; replacing one non-null
        // listener with another does not.
        if ((clickListener == null) != (that.clickListener == null)) {
            view.setClickListener(clickListener);
        }
        if (eyeShow != that.eyeShow) {
            view.setEyeShow(eyeShow);
        }
        // setItem runs when exactly one side is null or equals reports a difference.
        if (item != null ? !item.equals(that.item) : that.item != null) {
            view.setItem(item);
        }
        if (locked != that.locked) {
            view.setLocked(locked);
        }
    }

    @Override
    public EpoxyModel<EditorMenuImageItemView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return "EditorMainMenuItemImageViewModel_{" +
                "item_EditorMenuImageItem=" + item +
                ", locked_Boolean=" + locked +
                ", eyeShow_Boolean=" + eyeShow +
                ", clickListener_OnClickListener=" + clickListener +
                "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ImageItemModel)) return false;
        if (!super.equals(o)) return false;

        ImageItemModel that = (ImageItemModel) o;

        if ((item != null ? !item.equals(that.item) : that.item != null)) return false;
        if (locked != that.locked) return false;
        if (eyeShow != that.eyeShow) return false;
        if ((clickListener == null) != (that.clickListener == null)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The item is folded in first with its own multiplier; the later fields use the usual
        // 31-based chain over the same fields equals checks.
        result = 28629151 * result + (item != null ? item.hashCode() : 0);

        result = 31 * result + (locked ? 1 : 0);
        result = 31 * result + (eyeShow ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans the full row, so with 4 spans it returns 4.
        return totalSpanCount;
    }
}
