/*
 * Describes one full-width home grid cell for an Epoxy RecyclerView: it carries a Template, a grid
 * column string and two optional callbacks, builds a HomeTemplateItemView in code and pushes its
 * values onto that view when bound. Setters mark required fields in a bit set that addTo checks,
 * and call onMutation so Epoxy can detect changes made after the model was added. The diffing
 * bind, equals and hashCode all compare the callbacks only by whether they are null, so swapping
 * one non-null listener for another is not seen as a change.
 */
package ixvelio.app.remove.melvovan.screen.home.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.constants3.StringConstants;

import java.util.BitSet;

import ixvelio.app.remove.melvovan.data.template.Template;

import uj.q1_2;

public final class HomeTemplateItemModel extends EpoxyModel implements GeneratedModel {

    public Template item;

    public String gridCol;

    /**
     * Bit 0 records that item was set and bit 1 that gridCol was set; only these two bits are
     * touched in this class.
     */
    public final BitSet setFlags = new BitSet(4);

    public View.OnClickListener clickListener = null;

    public ql.a_2 loadMore = null;



    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Checked after super.addTo, so a model missing gridCol or item fails as soon as it is
        // added to the controller rather than later at bind time.
        if (!setFlags.get(1)) throw new IllegalStateException("A value is required for setGridCol");
        if (!setFlags.get(0)) throw new IllegalStateException("A value is required for setItem");
    }

    @Override
    public final void bind(Object object) {
        HomeTemplateItemView view = (HomeTemplateItemView) object;
        view.setClickListener(clickListener);
        view.setGridCol(gridCol);
        view.setLoadMore(loadMore);
        view.setItem(item);
    }

    @Override
    public final void bind(Object object, EpoxyModel previousModel) {
        HomeTemplateItemView view = (HomeTemplateItemView) object;
        if (!(previousModel instanceof HomeTemplateItemModel)) {
            view.setClickListener(clickListener);
            view.setGridCol(gridCol);
            view.setLoadMore(loadMore);
            view.setItem(item);
            return;
        }
        HomeTemplateItemModel that = (HomeTemplateItemModel) previousModel;
        // Only a change in nullness re-sets the listener; when the old and new listeners are both
        // non-null the view keeps the old instance.
        if ((this.clickListener == null) != (that.clickListener == null)) {
            view.setClickListener(clickListener);
        }
        if (this.gridCol != null ? !this.gridCol.equals(that.gridCol) : that.gridCol != null) {
            view.setGridCol(gridCol);
        }
        if ((this.loadMore == null) != (that.loadMore == null)) {
            view.setLoadMore(loadMore);
        }
        // Template equality decides re-binding, so an equal but distinct Template object leaves
        // the view as it is.
        if (this.item != null ? !this.item.equals(that.item) : that.item != null) {
            view.setItem(item);
        }
    }

    @Override
    public final View buildView(final ViewGroup parent) {
        Context context = parent.getContext();
        q1_2.s(context, StringConstants.contextKey);

        HomeTemplateItemView view = new HomeTemplateItemView(context, null);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HomeTemplateItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HomeTemplateItemModel that = (HomeTemplateItemModel) o;
        that.getClass();
        if (this.item != null ? !this.item.equals(that.item) : that.item != null) {
            return false;
        }
        if (this.gridCol != null ? !this.gridCol.equals(that.gridCol) : that.gridCol != null) {
            return false;
        }
        if ((this.clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        if ((this.loadMore == null) != (that.loadMore == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 28629151 is 31^5
        int result = super.hashCode() * 28629151;
        // Listeners add 1 or 0 so that models equal under the nullness-only rule in equals also
        // produce equal hashes.
        result = result + (item != null ? item.hashCode() : 0);
        result = 31 * result + (gridCol != null ? gridCol.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (loadMore != null ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "HomeTemplateItemViewRatio1_1Model_{" +
                "item_Template=" + item +
                ", gridCol_String=" + gridCol +
                ", clickListener_OnClickListener=" + clickListener +
                "}" + super.toString();
    }



    @Override
    public final void unbind(Object object) {
        // Clears only the callbacks so a recycled view holds no reference to them; item and grid
        // column stay until the next bind overwrites them.
        HomeTemplateItemView view = (HomeTemplateItemView) object;
        view.setClickListener(null);
        view.setLoadMore(null);
    }

    public final HomeTemplateItemModel item(Template item) {
        setFlags.set(0);
        onMutation();
        this.item = item;
        return this;
    }

    public final HomeTemplateItemModel gridCol(String gridCol) {
        setFlags.set(1);
        onMutation();
        this.gridCol = gridCol;
        return this;
    }

    public final HomeTemplateItemModel loadMore(kotlin.jvm.functions.Function0<kotlin.Unit> loadMore) {
        onMutation();
        // Adapts the Kotlin lambda to ql.a_2 through a method reference; a null argument stays
        // null, and no flag is set because loadMore is optional.
        this.loadMore = loadMore == null ? null : loadMore::invoke;
        return this;
    }

    public final HomeTemplateItemModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final int getDefaultLayout() {
        // Always throws because buildView creates the view in code instead of inflating a layout
        // resource.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes each cell fill a whole row, for example 3 of 3 spans
        // in a three-column grid.
        return totalSpanCount;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void handlePostBind(Object view, int position) {
        // Runs the same state check once bind has finished, then lets the view do its own
        // post-bind work.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        ((HomeTemplateItemView) view).onPostBind();
    }

}
