/*
 * Holds the LUT filters and the selected one. Each setter replaces its value and requests a
 * rebuild. buildModels makes one text model for each filter, marks the one equal to selectedItem
 * and sends taps to callback.
 */
package ixvelio.app.remove.screen.preview.lut

import android.widget.TextView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.LUTItem

/** The filter row of LutFilterMenuView: one item a filter, the selected one marked. */
class LutFilterMenuEpoxyController : EpoxyController() {
    var items: List<LUTItem> = emptyList()
        /**
         * The setter is private, so changes go through setItems, which also requests a rebuild.
         */
        private set
    var selectedItem: LUTItem? = null
        private set
    /**
     * callback is read at click time, so setting it later affects items already shown without a
     * rebuild.
     */
    var callback: ((LUTItem) -> Unit)? = null

    fun setItems(items: List<LUTItem>) {
        this.items = items
        requestModelBuild()
    }

    fun setSelectedItem(item: LUTItem?) {
        selectedItem = item
        requestModelBuild()
    }

    override fun buildModels() {
        // Ids are list positions. A different filter moving into index 2 keeps id 2, so Epoxy
        // treats it as the same item changed rather than moved.
        items.forEachIndexed { i, item ->
            LutItemModel(item, item == selectedItem) { callback?.invoke(item) }.id(i.toLong()).addTo(this)
        }
    }

    data class LutItemModel(val item: LUTItem, val selected: Boolean, val onClick: () -> Unit) : EpoxyModel<TextView>() {
        override fun getDefaultLayout() = R.layout.item_lut_filter
        override fun bind(view: TextView) {
            // The item shows its category text.
            view.text = item.category
            view.isSelected = selected
            view.setOnClickListener { onClick() }
        }

        /**
         * onClick is left out, since each build makes a new lambda.
         */
        override fun equals(other: Any?) = other is LutItemModel && other.item == item && other.selected == selected
        override fun hashCode() = item.hashCode() * 31 + selected.hashCode()
    }
}
