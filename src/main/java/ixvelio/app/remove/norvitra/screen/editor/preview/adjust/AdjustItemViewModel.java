/*
 * Describes one adjust-tool entry for an Epoxy list: it builds an AdjustItemView in code, carries
 * its title, icon, selection and click listener, and copies them onto the view when bound. Epoxy
 * compares models with equals and hashCode, and on rebind it passes the previous model so that
 * only changed properties are pushed. After binding, handlePostBind moves the view's stored values
 * into its view binding.
 */
package ixvelio.app.remove.norvitra.screen.editor.preview.adjust;

import android.view.View;
import android.view.ViewGroup;

import binding.AdjustItemBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.iab.omid.library.adcolony.publisher.mnZ.sCBWYJlKrkTPGC;

import java.util.BitSet;

public final class AdjustItemViewModel
    extends EpoxyModel<AdjustItemView>
    implements GeneratedModel<AdjustItemView> {
  /**
   * Tracks which properties were assigned; only bit 0, the title, is checked, and only in addTo.
   */
  public final BitSet setFlags = new BitSet(4);

  public String title;

  public int icon = 0;

  public boolean itemSelected = false;

  public View.OnClickListener clickListener = null;

  @Override
  public final EpoxyModel<AdjustItemView> id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Throws after adding when bit 0 of setFlags is clear, so the title flag must be set before the
   * model reaches a controller.
   */
  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    super.addWithDebugValidation(controller);
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public final View buildView(ViewGroup parent) {
    // The view is created in code with wrap_content width and height, which is why
    // getDefaultLayout throws instead of returning a layout.
    View v = new AdjustItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public final void bind(AdjustItemView view) {
    view.setIcon(icon);
    view.setClickListener(clickListener);
    view.setItemSelected(itemSelected);
    view.setTitle(title);
  }

  @Override
  public final void bind(AdjustItemView view, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof AdjustItemViewModel)) {
      view.setIcon(icon);
      view.setClickListener(clickListener);
      view.setItemSelected(itemSelected);
      view.setTitle(title);
      return;
    }
    AdjustItemViewModel that = (AdjustItemViewModel) previousModel;
    if (icon != that.icon) {
      view.setIcon(icon);
    }
    // The listener is compared only by nullness, so replacing one non-null listener with another
    // does not call setClickListener again.
    if ((clickListener == null) != (that.clickListener == null)) {
      view.setClickListener(clickListener);
    }
    if (itemSelected != that.itemSelected) {
      view.setItemSelected(itemSelected);
    }
    // Null-safe title comparison: two null titles count as equal, and a null title against a
    // non-null one triggers an update.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      view.setTitle(title);
    }
  }

  @Override
  public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the whole span count makes the item fill a full row in a grid layout.
    return totalSpanCount;
  }

  @Override
  public final int getViewType() {
    return 0;
  }

  @Override
  public final int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AdjustItemViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AdjustItemViewModel that = (AdjustItemViewModel) o;
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if (icon != that.icon) {
      return false;
    }
    if (itemSelected != that.itemSelected) {
      return false;
    }
    // Matches bind: only whether a listener is present takes part in equality.
    return clickListener == null == (that.clickListener == null);
  }

  @Override
  public final int hashCode() {
    // 28629151 == 31^5
    int result = super.hashCode() * 28629151;
    // Added without another multiply because the base was already scaled by 31^5. With a null
    // title, icon 0, not selected and no listener, the result is super.hashCode() times 31^8,
    // wrapping on int overflow.
    result = result + (title != null ? title.hashCode() : 0);
    result = 31 * result + icon;
    result = 31 * result + (itemSelected ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "AdjustItemViewModel_{" +
        "title_String=" + title +
        ", icon_Int=" + icon +
        ", itemSelected_Boolean=" + itemSelected +
        ", clickListener_OnClickListener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  public final void unbind(AdjustItemView view) {
    // Only the listener is cleared, so the recycled view no longer holds this model's listener.
    view.setClickListener(null);
  }

  @Override
  public final void handlePostBind(AdjustItemView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Push the view's state into its binding; a non-positive icon means no icon is set.
    Number iconRes = object.icon;
    if (iconRes.intValue() <= 0) {
      iconRes = null;
    }
    AdjustItemBinding binding = object.binding;
    // With no icon, the image view keeps whatever resource it already showed.
    if (iconRes != null) {
      binding.iconView.setImageResource(iconRes.intValue());
    }
    binding.container.setSelected(object.itemSelected);
    binding.iconView.setSelected(object.itemSelected);
    binding.container.setOnClickListener(object.clickListener);
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder holder,
      AdjustItemView object, int position) {
    // Checks before binding that the model was not changed after it was added to a controller.
    validateStateHasNotChangedSinceAdded(sCBWYJlKrkTPGC.eyuXcXvvfpuRY, position);
  }
}
