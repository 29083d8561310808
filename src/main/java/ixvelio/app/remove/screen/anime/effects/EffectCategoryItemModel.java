/*
 * An Epoxy model for one category chip in the effects list. It keeps the category name, the
 * selected and enabled flags and an optional click listener, copies them onto an EditorTool view
 * it builds in code, and lets Epoxy compare models through equals and hashCode. Binding runs in
 * three steps: handlePreBind checks that the model was not changed after being added, bind pushes
 * the model's values into the view, and handlePostBind copies the view's resulting state onto its
 * category label.
 */
package ixvelio.app.remove.screen.anime.effects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

import tm.zE.qntMZ;

public final class EffectCategoryItemModel extends com.airbnb.epoxy.EpoxyModel<EditorTool> implements GeneratedModel<EditorTool> {

    public String categoryName_String;
    /**
     * Tracks which attributes were assigned; addTo checks only bit 0.
     */
    public final BitSet assignedFlags = new BitSet(4);
    public boolean itemSelected_Boolean = false;
    public boolean itemEnabled_Boolean = false;
    public View.OnClickListener clickListener4_OnClickListener = null;

    @Override
    public EditorTool buildView(ViewGroup viewGroup) {
        EditorTool viewVar = new EditorTool(viewGroup.getContext());
        // -2 and -1 are WRAP_CONTENT and MATCH_PARENT, so the chip is as wide as its content and
        // as tall as its parent.
        viewVar.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -1));
        return viewVar;
    }

    @Override
    public int getDefaultLayout() {
        // Views come only from buildView, so asking for a layout resource is an error.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, EditorTool viewVar, final int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final EditorTool viewVar, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Applies the view's current state to its category label
        TextView categoryText = viewVar.binding.categoryText;
        categoryText.setText(viewVar.getCategoryName());
        categoryText.setSelected(viewVar.itemSelected);
        categoryText.setEnabled(viewVar.itemEnabled);
        // The label gets the click listener only when the view is enabled; for a disabled or
        // listener-less item the label listener is set to null, so taps do nothing.
        View.OnClickListener clickListener = viewVar.clickListener;
        categoryText.setOnClickListener(clickListener == null || !Boolean.valueOf(viewVar.itemEnabled).booleanValue() ? null : clickListener);
    }

    @Override
    public EffectCategoryItemModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // Checked after the model is added, so a model without bit 0 set throws
        // IllegalStateException naming setCategoryName.
        if (!this.assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setCategoryName");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EffectCategoryItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        EffectCategoryItemModel effectCategoryItemModel = (EffectCategoryItemModel) obj;
        if (this.categoryName_String != null ? !this.categoryName_String.equals(effectCategoryItemModel.categoryName_String) : effectCategoryItemModel.categoryName_String != null) {
            return false;
        }
        if (this.itemSelected_Boolean != effectCategoryItemModel.itemSelected_Boolean) {
            return false;
        }
        if (this.itemEnabled_Boolean != effectCategoryItemModel.itemEnabled_Boolean) {
            return false;
        }
        // Listeners count as equal whenever both are null or both are non-null, so replacing one
        // listener with another does not make the models differ.
        if ((this.clickListener4_OnClickListener == null) != (effectCategoryItemModel.clickListener4_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void bind(EditorTool viewVar) {
        viewVar.setClickListener(this.clickListener4_OnClickListener);
        viewVar.setItemEnabled(this.itemEnabled_Boolean);
        viewVar.setItemSelected(this.itemSelected_Boolean);
        viewVar.setCategoryName(this.categoryName_String);
    }

    @Override
    public void bind(final EditorTool viewVar, EpoxyModel<?> epoxyModel) {
        if (!(epoxyModel instanceof EffectCategoryItemModel)) {
            viewVar.setClickListener(this.clickListener4_OnClickListener);
            viewVar.setItemEnabled(this.itemEnabled_Boolean);
            viewVar.setItemSelected(this.itemSelected_Boolean);
            viewVar.setCategoryName(this.categoryName_String);
            return;
        }
        EffectCategoryItemModel effectCategoryItemModel = (EffectCategoryItemModel) epoxyModel;
        // Each setter runs only when that value differs from the previously bound model. Because
        // the listener is compared by nullness, swapping one non-null listener for another keeps
        // the old one on the view. Example: old name "A" and new "B" call setCategoryName("B");
        // both null call nothing.
        if ((this.clickListener4_OnClickListener == null) != (effectCategoryItemModel.clickListener4_OnClickListener == null)) {
            viewVar.setClickListener(this.clickListener4_OnClickListener);
        }
        if (this.itemEnabled_Boolean != effectCategoryItemModel.itemEnabled_Boolean) {
            viewVar.setItemEnabled(this.itemEnabled_Boolean);
        }
        if (this.itemSelected_Boolean != effectCategoryItemModel.itemSelected_Boolean) {
            viewVar.setItemSelected(this.itemSelected_Boolean);
        }
        if (this.categoryName_String != null) {
            if (!this.categoryName_String.equals(effectCategoryItemModel.categoryName_String)) {
                viewVar.setCategoryName(this.categoryName_String);
                return;
            }
            return;
        }
        // This model's name is null here, so a non-null old name is replaced by setting null.
        if (effectCategoryItemModel.categoryName_String != null) {
            viewVar.setCategoryName(this.categoryName_String);
        }
    }

    @Override
    public void unbind(EditorTool tool) {
        // Only the listener is cleared; the name and flags stay on the view until the next bind
        // overwrites them.
        tool.setClickListener(null);
    }

    @Override
    public int hashCode() {
        // Mirrors equals, so the listener adds only 1 or 0. Example with super.hashCode() 0, a
        // null name, selected true, enabled false and a listener: 0, then (0+1)*31 = 31, then
        // (31+0)*31 = 961, plus 1 gives 962.
        int hashCode = ((super.hashCode() * 28629151) + (this.categoryName_String != null ? this.categoryName_String.hashCode() : 0)) * 31;
        int i = 1;
        int i2 = (hashCode + (this.itemSelected_Boolean ? 1 : 0)) * 31;
        if (!this.itemEnabled_Boolean) {
            i = 0;
        }
        return ((i2 + i) * 31) + (this.clickListener4_OnClickListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return "CategoryItemViewModel_{categoryName_String=" + this.categoryName_String + ", itemSelected_Boolean=" + this.itemSelected_Boolean + ", itemEnabled_Boolean=" + this.itemEnabled_Boolean + qntMZ.YkgpYBpIhm + this.clickListener4_OnClickListener + "}" + super.toString();
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the whole span count makes each item fill a full row of a spanned grid.
        return totalSpanCount;
    }
}
