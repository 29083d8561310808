/*
 * A hand-written Epoxy model for MenuItemView. Its chained setters store the tool, the limit badge
 * flag, the selected flag and the click listener, calling onMutation before each change. bind
 * pushes all four into the view and unbind drops only the listener. equals and hashCode decide
 * when Epoxy counts the model as changed.
 */
package ixvelio.app.remove.screen.preview.customview

import android.view.View
import android.view.ViewGroup
import app.subscription.SnapService
import com.airbnb.epoxy.EpoxyModel

/**
 * The model Epoxy's annotation processor generates for MenuItemView (written by hand, only the
 * members the app calls). item is required.
 */
class MenuItemModel_ : EpoxyModel<MenuItemView>() {
    /**
     * This stays null until item() is called, and bind throws if it is still null.
     */
    private var item: SnapService? = null
    private var showLimitBadge = false
    private var showSelected = false
    private var onClick: View.OnClickListener? = null

    /**
     * onMutation runs before the field changes, which is how Epoxy guards a model that was already
     * added to a controller.
     */
    fun item(item: SnapService) = apply { onMutation(); this.item = item }

    fun showLimitBadge(show: Boolean) = apply { onMutation(); showLimitBadge = show }

    fun showSelected(selected: Boolean) = apply { onMutation(); showSelected = selected }

    fun onClick(listener: View.OnClickListener?) = apply { onMutation(); onClick = listener }

    override fun buildView(parent: ViewGroup): View = MenuItemView(parent.context)

    override fun bind(view: MenuItemView) {
        view.setItem(item ?: throw IllegalStateException("A value is required for item"))
        view.setShowLimitBadge(showLimitBadge)
        view.setShowSelected(showSelected)
        view.setOnClickListener(onClick)
    }

    override fun unbind(view: MenuItemView) {
        view.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int =
        throw UnsupportedOperationException("Layout resources are unsupported with programmatic views.")

    override fun getViewType(): Int = 0

    /**
     * Listeners are compared only by whether one is set, so swapping one listener for another does
     * not count as a change.
     */
    override fun equals(other: Any?): Boolean =
        other is MenuItemModel_ && super.equals(other) && other.item == item &&
            other.showLimitBadge == showLimitBadge && other.showSelected == showSelected &&
            (other.onClick == null) == (onClick == null)

    /**
     * onClick is left out here to match equals. A null item hashes to 0.
     */
    override fun hashCode(): Int =
        ((super.hashCode() * 31 + item.hashCode()) * 31 + showLimitBadge.hashCode()) * 31 + showSelected.hashCode()
}
