/*
 * Epoxy model that builds an AdjustItemView in code and passes it a title, an icon resource, a
 * selection flag and a click listener. addTo refuses a model whose title flag is unset. bind
 * copies all four values, or, when the previous model is of this class, only the ones that differ.
 * handlePostBind then reads the values back from the view's fields and applies them to its
 * binding: icon image, title text, selected state, click listener, and a blue or ink tint chosen
 * by selection. equals and hashCode cover the same four values, but count the listener only as
 * present or absent.
 */
package ixvelio.app.remove.screen.photoeditor.adjustment;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import androidx.core.content.ContextCompat;

import app.binding.AdjustmentItemBinding;

import java.util.BitSet;

import ixvelio.app.remove.R;

public final class AdjustItemViewModel extends EpoxyModel implements GeneratedModel
{
    /**
     * Compared only by whether it is null, in bind, equals and hashCode, so replacing one non-null
     * listener with another does not re-run setClickListener in the diffing bind.
     */
    public View.OnClickListener clickListener;

    /**
     * Drawable resource id; the default 0 counts as no icon, because handlePostBind skips any
     * value of 0 or below.
     */
    public int icon_Integer;

    public boolean itemSelected;

    public String title_String;

    /**
     * Bit 0 is the title flag read by addTo; nothing in this class sets it, so it must be set
     * before addTo or that call throws.
     */
    public final BitSet setFlags = new BitSet(4);

    public AdjustItemViewModel()
    {
        this.icon_Integer = 0;
        this.itemSelected = false;
        this.clickListener = null;
    }

    /**
     * Registration with the controller happens first, and the missing-title check follows, so a
     * model without bit 0 is rejected with IllegalStateException only after super.addTo and the
     * debug validation have run.
     */
    public void addTo(EpoxyController controller)
    {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if(!this.setFlags.get(0))
        {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    public void bind(Object object)
    {
        AdjustItemView view = (AdjustItemView)object;
        view.setIcon(this.icon_Integer);

        view.setClickListener(this.clickListener);

        view.setItemSelected(this.itemSelected);

        view.setTitle(this.title_String);
    }

    /**
     * When the previous model is some other type, all four setters run; otherwise each value is
     * compared with the previous model's and only changed ones are pushed to the view.
     */
    public void bind(Object object, EpoxyModel previousModel)
    {
        AdjustItemView view = (AdjustItemView)object;
        if(!(previousModel instanceof AdjustItemViewModel))
        {
            view.setIcon(this.icon_Integer);

            view.setClickListener(this.clickListener);

            view.setItemSelected(this.itemSelected);

            view.setTitle(this.title_String);
            return;
        } else
        {
            AdjustItemViewModel comparison = (AdjustItemViewModel)previousModel;

            if(this.icon_Integer != comparison.icon_Integer)
            {
                view.setIcon(this.icon_Integer);
            }

            // Despite its name, this is true when this model has no listener; the setter runs only
            // when exactly one of the two models has a null listener.
            boolean clickListenerEquals = this.clickListener == null;
            if(clickListenerEquals != (comparison.clickListener == null))
            {
                view.setClickListener(this.clickListener);
            }

            if(this.itemSelected != comparison.itemSelected)
            {
                view.setItemSelected(this.itemSelected);
            }

            // Null-safe title comparison: two null titles skip the setter, while null against
            // "Crop" calls it.
            if(this.title_String != null ? !this.title_String.equals(comparison.title_String) : comparison.title_String != null)
            {
                view.setTitle(this.title_String);
            }

            return;
        }
    }

    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the view sizes to its content in both
     * directions.
     */
    public View buildView(ViewGroup parent)
    {
        View v = new AdjustItemView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));

        return v;
    }

    public boolean equals(Object o)
    {
        if(o == this) return true;
        else if(!(o instanceof AdjustItemViewModel))
        {
            return false;
        }
        else
        {
            if(!super.equals(o))
            {
                return false;
            }

            AdjustItemViewModel that = (AdjustItemViewModel)o;
            if(this.title_String != null ? !this.title_String.equals(that.title_String) : that.title_String != null)
            {
                return false;
            }

            if(this.icon_Integer != that.icon_Integer)
            {
                return false;
            }

            if(this.itemSelected != that.itemSelected)
            {
                return false;
            }

            return (this.clickListener == null) == (that.clickListener == null);
        }
    }

    /**
     * Always throws, because the view comes from buildView and not from a layout resource.
     */
    public int getDefaultLayout()
    {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returning the full span count makes each item take a whole row in a grid layout.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount)
    {
        return totalSpanCount;
    }

    public int getViewType()
    {
        return 0;
    }

    /**
     * Runs after bind; it checks the model has not changed during binding, then drives the binding
     * from the values stored on the view.
     */
    public void handlePostBind(Object object, int position)
    {
        AdjustItemView view = (AdjustItemView)object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // A non-positive icon means no icon resource is set.
        Number number = view.icon;
        // A stored icon of 0 or less leaves whatever image the icon view already had, instead of
        // setting resource 0.
        if(number.intValue() <= 0)
        {
            number = null;
        }
        AdjustmentItemBinding binding = view.binding;
        if(number != null)
        {
            binding.iconView.setImageResource(number.intValue());
        }
        binding.titleView.setText(view.getTitle());
        boolean selected = view.itemSelected;
        View containerView = binding.rootLayout;
        containerView.setSelected(selected);
        containerView.setOnClickListener(view.clickListener);
        // The icon tint follows selection, blue_500 when selected and ink_500 otherwise, applied
        // as a color filter.
        int colorRes = view.itemSelected ? R.color.blue_500 : R.color.ink_500;
        int color = ContextCompat.getColor(view.getContext(), colorRes);
        binding.iconView.setColorFilter(color);
    }

    public void handlePreBind(EpoxyViewHolder eventHolder, Object object, int position)
    {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Hashes the same values equals compares, in the same order, with the listener adding 1 when
     * present and 0 when absent.
     */
    public int hashCode()
    {
        // 28629151 is 31 to the fifth power.
        int result = super.hashCode() * 28629151;
        result = result + (this.title_String != null ? this.title_String.hashCode() : 0);
        result = 31 * result + this.icon_Integer;
        result = 31 * result + (this.itemSelected ? 1 : 0);

        return 31 * result + (this.clickListener != null ? 1 : 0);
    }

    public EpoxyModel id(long id)
    {
        super.id(id);
        return this;
    }

    public String toString()
    {
        return "AdjustItemViewModel_{title_String=" + this.title_String + ", icon_Int=" + this.icon_Integer + ", itemSelected_Boolean=" + this.itemSelected + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }

    /**
     * Clears the listener on the view so it keeps no reference to this model's listener after
     * unbinding.
     */
    public void unbind(Object object)
    {
        ((AdjustItemView)object).setClickListener((View.OnClickListener)null);
    }
}
