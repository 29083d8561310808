/*
 * Builds the Epoxy list of text styles and tracks which one is selected. Each TextItem becomes one
 * TextItemModel, and it is marked selected when its id equals selectedId. A click goes through
 * ClickDispatcher to onItemClick, which selects the item, triggers a rebuild and then calls the
 * callback.
 */
package ixvelio.app.remove.melvovan.screen.editor.addtext

import android.view.View
import app.click.ClickDispatcher
import com.airbnb.epoxy.EpoxyController as y_2
import kotlin.properties.Delegates
import ixvelio.app.remove.melvovan.screen.editor.common.TextItem

class AddTextAllStyleController : y_2() {
    /**
     * Observable delegates call requestModelBuild on every assignment, even when the new value
     * equals the old one.
     */
    var items: List<TextItem> by Delegates.observable(emptyList()) { _, _, _ -> requestModelBuild() }
    var selectedId: String? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }
    var callbacks: ((TextItem) -> Unit)? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }

    override fun buildModels() {
        items.forEach { item ->
            val model = TextItemModel().also {
                it.id(item.id)
                it.item(item)
                // Selection compares ids, so two items that share an id would both show as
                // selected.
                it.selected(item.id == selectedId)
                it.onClick(ClickDispatcher(16, this, item))
                // Each model takes exactly one grid span, whatever the total span count.
                it.spanSizeOverride { _, _, _ -> 1 }
            }
            model.addTo(this)
        }
    }

    companion object {
        /** Stores the id first, which requests a rebuild, and then invokes the callback. */
        @JvmStatic
        fun onItemClick(controller: AddTextAllStyleController, item: TextItem, view: View) {
            controller.selectedId = item.id
            controller.callbacks?.invoke(item)
        }
    }
}
