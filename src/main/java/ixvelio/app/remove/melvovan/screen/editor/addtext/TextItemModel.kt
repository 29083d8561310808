/*
 * Renders one text-style tile for Epoxy. Callers chain item, selected and onClick, bind paints the
 * TextView from the stored TextItem, and unbind clears the click listener so a recycled view keeps
 * none. Equality and hash cover the item and the selection on top of Epoxy's own fields, so a
 * change to either makes Epoxy rebind the tile.
 */
package ixvelio.app.remove.melvovan.screen.editor.addtext

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.editor.common.TextItem
import textstyle.applyFont

/** A text style tile: the style's label drawn in its own font and colours; the selected one is marked. */
class TextItemModel : EpoxyModel<TextView>() {
    private var item: TextItem? = null
    private var selected = false
    private var clickListener: View.OnClickListener? = null

    fun item(item: TextItem) = apply { this.item = item }

    fun selected(selected: Boolean) = apply { this.selected = selected }

    fun onClick(listener: View.OnClickListener) = apply { clickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.text_item_view

    override fun bind(view: TextView) {
        // With no item set, bind leaves the view as it was.
        val item = item ?: return
        view.text = item.label
        view.setTextColor(item.textColor)
        view.setBackgroundColor(item.bgColor)
        view.applyFont(item.fontRes, item.textStyle)
        view.isSelected = selected
        // Unselected tiles are dimmed to 60% opacity.
        view.alpha = if (selected) 1f else 0.6f
        view.setOnClickListener(clickListener)
    }

    override fun unbind(view: TextView) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?): Boolean =
        other is TextItemModel && super.equals(other) && item == other.item && selected == other.selected

    override fun hashCode(): Int = (super.hashCode() * 31 + item.hashCode()) * 31 + selected.hashCode()
}
