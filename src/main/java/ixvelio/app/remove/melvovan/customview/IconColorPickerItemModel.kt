/*
 * Epoxy model that builds a ColorPickerItemView in code, with no layout resource, and feeds it two
 * props: an icon size in dp and a click listener. Epoxy creates the view with buildView and copies
 * props with bind. When a previous model is given, bind copies only the props that differ.
 * handlePostBind then sizes the view and attaches its listener, and unbind clears the listener.
 * equals and hashCode use the same two props, and they compare listeners only by whether each one
 * is null.
 */
package ixvelio.app.remove.melvovan.customview

import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.bykv.vk.openvk.preload.a.b.BnW.lwGTvAneH
import util.DimensionUtils

class IconColorPickerItemModel : EpoxyModel<ColorPickerItemView>(), GeneratedModel<ColorPickerItemView> {
    @JvmField
    var iconSizeDp = 0f

    @JvmField
    var clickListener: OnClickListener? = null

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    override fun bind(view: ColorPickerItemView) {
        view.setClickListener(clickListener)
        view.setIconSizeDp(iconSizeDp)
    }

    override fun bind(view: ColorPickerItemView, previouslyBoundModel: EpoxyModel<*>) {
        if (previouslyBoundModel !is IconColorPickerItemModel) {
            view.setClickListener(clickListener)
            view.setIconSizeDp(iconSizeDp)
        } else {
            // Only rebind the props that changed since the previous model
            if ((clickListener == null) != (previouslyBoundModel.clickListener == null)) {
                // The listener is compared only by null-ness, as in equals, so swapping one
                // non-null listener for another does not rebind it.
                view.setClickListener(clickListener)
            }
            // compareTo is used instead of ==, so 0.0f and -0.0f count as different sizes and
            // trigger a rebind.
            if (previouslyBoundModel.iconSizeDp.compareTo(iconSizeDp) != 0) {
                view.setIconSizeDp(iconSizeDp)
            }
        }
    }

    override fun buildView(parent: ViewGroup): ColorPickerItemView {
        return ColorPickerItemView(parent.context, null).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is IconColorPickerItemModel) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (other.iconSizeDp.compareTo(iconSizeDp) != 0) {
            return false
        }
        return (clickListener == null) == (other.clickListener == null)
    }

    public override fun getDefaultLayout(): Int {
        // The view comes from buildView, so there is no layout id to give, and getViewType returns
        // 0 instead.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // The item spans every column, so in a grid it takes a full row.
        return totalSpanCount
    }

    public override fun getViewType(): Int {
        return 0
    }

    override fun handlePostBind(view: ColorPickerItemView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
        view.updateLayoutParams {
            // The view is sized as a square whose side is view.iconSize passed through
            // DimensionUtils.dpToPx.
            width = DimensionUtils.dpToPx(view.iconSize)
            height = DimensionUtils.dpToPx(view.iconSize)
        }
        view.setOnClickListener(view.listener)
    }

    override fun handlePreBind(holder: EpoxyViewHolder, view: ColorPickerItemView, position: Int) {
        validateStateHasNotChangedSinceAdded(lwGTvAneH.VuItvRJiHezpJc, position)
    }

    override fun hashCode(): Int {
        val result = super.hashCode() * 28629151
        val iconSizeDp = this.iconSizeDp
        // This matches equals: a size equal to 0.0f adds nothing, any other size adds its raw
        // float bits, and the listener adds 1 or 0 by null-ness.
        return (result + (if (iconSizeDp != 0.0f) iconSizeDp.toBits() else 0)) * 31 +
            (if (clickListener != null) 1 else 0)
    }

    override fun id(id: Long): EpoxyModel<ColorPickerItemView> {
        super.id(id)
        return this
    }

    override fun toString(): String {
        return "IxveLioColorPickerItemViewModel_{iconSizeDp_Float=$iconSizeDp, clickListener_OnClickListener=$clickListener}" +
            super.toString()
    }

    override fun unbind(view: ColorPickerItemView) {
        // The listener is dropped so a recycled view stops calling the listener that came from
        // this model.
        view.setClickListener(null)
    }
}
