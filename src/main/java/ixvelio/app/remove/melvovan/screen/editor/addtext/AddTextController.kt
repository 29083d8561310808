/*
 * Builds one TextItemModel per item, keyed by the item's id, marks the item whose id equals
 * selectedId, and ends with a see-all model. When onItemClick is given a tapped item, it marks
 * that item selected, rebuilds, and then notifies callbacks. The see-all tap calls seeAllCallback
 * only if one has been set.
 */
package ixvelio.app.remove.melvovan.screen.editor.addtext

import android.view.View
import app.click.ClickDispatcher
import android.widget.TextView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.editor.common.TextItem

/**
 * The short row of text styles under the text field, ending in a "See all" tile that opens the
 * full grid. Every setter requests a model rebuild.
 */
class AddTextController : EpoxyController() {
    private var items: List<TextItem> = emptyList()
    /**
     * Null selects nothing, and an id that matches no item also leaves every item unselected.
     */
    private var selectedId: String? = null
    private var callbacks: ((TextItem) -> Unit)? = null
    private var seeAllCallback: (() -> Unit)? = null

    fun setItems(items: List<TextItem>) {
        this.items = items
        requestModelBuild()
    }

    fun setSelectedId(id: String?) {
        selectedId = id
        requestModelBuild()
    }

    fun setCallbacks(callback: (TextItem) -> Unit) {
        callbacks = callback
        requestModelBuild()
    }

    fun setSeeAllCallback(callback: () -> Unit) {
        seeAllCallback = callback
        requestModelBuild()
    }

    override fun buildModels() {
        items.forEach { item ->
            TextItemModel().also {
                // Items are keyed by id, so two items with the same id would clash within one
                // build.
                it.id(item.id)
                it.item(item)
                it.selected(item.id == selectedId)
                it.onClick(ClickDispatcher(17, this, item))
            }.addTo(this)
        }
        SeeAllModel { seeAllCallback?.invoke() }.id("see_all").addTo(this)
    }

    private class SeeAllModel(private val onClick: () -> Unit) : EpoxyModel<TextView>() {
        override fun getDefaultLayout(): Int = R.layout.text_item_view

        override fun bind(view: TextView) {
            view.setText(R.string.add_text_see_all)
            view.setOnClickListener { onClick() }
        }
    }

    companion object {
        @JvmStatic
        fun onItemClick(controller: AddTextController, item: TextItem, view: View) {
            // The selection is set here rather than by the caller, so the tapped item is already
            // marked before callbacks runs.
            controller.selectedId = item.id
            controller.requestModelBuild()
            controller.callbacks?.invoke(item)
        }
    }
}
