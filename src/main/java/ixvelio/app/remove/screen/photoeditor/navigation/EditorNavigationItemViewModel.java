/*
 * Epoxy model for one editor tool in the navigation row. buildView creates an
 * EditorNavigationItemView, bind passes it an EditorTool, a selection flag and a click listener,
 * and handlePostBind applies those to the view's binding. addTo requires bit 0 of setFlags, the
 * item flag, before the model is accepted. When the previous model is of this class, bind re-sets
 * only the values that differ. equals and hashCode compare the item with equals, the flag by
 * value, and the listener only by presence.
 */
package ixvelio.app.remove.screen.photoeditor.navigation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import androidx.core.content.ContextCompat;

import app.binding.EditorNavigationItemBinding;

import java.util.BitSet;

import ixvelio.app.remove.R;

import kotlin.jvm.internal.Intrinsics;

public final class EditorNavigationItemViewModel
extends EpoxyModel implements GeneratedModel {
    /**
     * Compared only by nullness, so swapping between two non-null listeners is not seen as a
     * change by bind, equals or hashCode.
     */
    public View.OnClickListener clickListener;
    public EditorTool item;
    /**
     * Only bit 0, the item flag, is read in this class; nothing here sets it.
     */
    public final BitSet setFlags = new BitSet(3);
    public boolean itemSelected;

    public EditorNavigationItemViewModel() {
        this.itemSelected = false;
        this.clickListener = null;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
        if (!this.setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    public void bind(Object object) {
        EditorNavigationItemView editorNavigationItemView = (EditorNavigationItemView)object;
        editorNavigationItemView.setClickListener(this.clickListener);
        editorNavigationItemView.setItemSelected(this.itemSelected);
        editorNavigationItemView.setItem(this.item);
    }

    /**
     * With a previous model of another type, all three setters run; otherwise each value is
     * compared and only changed ones are pushed to the view.
     */
    public void bind(Object object, EpoxyModel previousModel) {
        EditorNavigationItemView view = (EditorNavigationItemView)object;
        if (!(previousModel instanceof EditorNavigationItemViewModel)) {
            view.setClickListener(this.clickListener);
            view.setItemSelected(this.itemSelected);
            view.setItem(this.item);
            return;
        }
        EditorNavigationItemViewModel comparison = (EditorNavigationItemViewModel)previousModel;
        // True when this model has no listener; the setter runs only when exactly one of the two
        // models lacks one.
        boolean listenerMissing = this.clickListener == null;
        if (listenerMissing != (comparison.clickListener == null)) {
            view.setClickListener(this.clickListener);
        }
        if (this.itemSelected != comparison.itemSelected) {
            view.setItemSelected(this.itemSelected);
        }
        EditorTool editorTool = this.item;
        EditorTool previousTool = comparison.item;
        // Null-safe item comparison: two null items skip setItem, while null against a tool calls
        // it.
        if (editorTool != null ? !editorTool.equals(previousTool) : previousTool != null) {
            view.setItem(this.item);
        }
    }

    public View buildView(ViewGroup parent) {
        Context context = parent.getContext();
        // Throws if the parent returns a null context; the view is built with no attribute set.
        Intrinsics.checkNotNullParameter(context, "context");
        View view = new EditorNavigationItemView(context, null);
        // -2 is WRAP_CONTENT for both width and height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return view;
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof EditorNavigationItemViewModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        EditorNavigationItemViewModel that = (EditorNavigationItemViewModel)object;
        EditorTool editorTool = this.item;
        if (editorTool != null ? !editorTool.equals(that.item) : that.item != null) {
            return false;
        }
        if (this.itemSelected != that.itemSelected) {
            return false;
        }
        return (this.clickListener == null) == (that.clickListener == null);
    }

    public int getDefaultLayout() {
        // Always throws, because the view comes from buildView and not from a layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int n, int n2, int n3) {
        // Returns the total span count, so each item fills a whole row.
        return n;
    }

    public int getViewType() {
        return 0;
    }

    /**
     * Runs after bind and reads the state stored on the view. For an unselected item, the icon is
     * gone and the title is drawn in ink_500; for a selected one, the icon shows and the title is
     * blue_500.
     */
    public void handlePostBind(Object object, int n) {
        EditorNavigationItemView view = (EditorNavigationItemView)object;
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", n);
        int colorRes = view.itemSelected ? R.color.blue_500 : R.color.ink_500;
        EditorNavigationItemBinding binding = view.binding;

        binding.titleView.setText(view.getItem().title);

        ImageView imageView = binding.iconView;
        Intrinsics.checkNotNullExpressionValue(imageView, "icon");
        // The icon is hidden when not selected, but its image resource is still set below either
        // way.
        imageView.setVisibility(view.itemSelected ? View.VISIBLE : View.GONE);
        int color = ContextCompat.getColor(view.getContext(), colorRes);
        binding.titleView.setTextColor(color);

        int icon = view.getItem().icon;
        imageView.setImageResource(icon);

        // The selected state goes on selectedView, so its drawable state can reflect selection.
        binding.selectedView.setSelected(view.itemSelected);

        View.OnClickListener listener = view.clickListener;
        binding.rootView.setOnClickListener(listener);
    }

    public void handlePreBind(EpoxyViewHolder holder, Object object, int n) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", n);
    }

    /**
     * Computes (((super × 31^5 + itemHash) × 31 + selected) × 31 + listenerPresent), matching the
     * fields equals compares.
     */
    public int hashCode() {
        // 28629151 is 31 to the fifth power.
        int n = super.hashCode() * 28629151;
        EditorTool editorTool = this.item;
        int n2 = editorTool != null ? editorTool.hashCode() : 0;
        return ((n + n2) * 31 + (this.itemSelected ? 1 : 0)) * 31 + (this.clickListener != null ? 1 : 0);
    }

    public EpoxyModel id(long l) {
        super.id(l);
        return this;
    }

    public String toString() {
        return "EditorNavigationItemViewModel_{item_EditorTool=" + this.item + ", itemSelected_Boolean=" + this.itemSelected + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }

    /**
     * Clears the listener so the view keeps no reference to this model's listener after unbinding.
     */
    public void unbind(Object object)
    {
        ((EditorNavigationItemView)object).setClickListener(null);
    }
}
