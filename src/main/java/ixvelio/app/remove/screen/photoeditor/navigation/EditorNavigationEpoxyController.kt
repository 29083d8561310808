/*
 * Keeps the photo editor's tool bar in step with three observed properties, and any assignment to
 * them schedules a rebuild. On each rebuild it makes one model per tool and highlights the tool
 * equal to selectedItem. onItemClick passes a tapped tool to callbacks unless it is already
 * selected. It never assigns selectedItem, so the owner of callbacks must set it for the highlight
 * to move.
 */
package ixvelio.app.remove.screen.photoeditor.navigation

import android.view.View
import app.click.ClickDispatcher
import com.airbnb.epoxy.EpoxyController
import kotlin.properties.Delegates

class EditorNavigationEpoxyController : EpoxyController() {

    var items: List<EditorTool> by Delegates.observable(emptyList()) { _, _, _ -> requestModelBuild() }
    var selectedItem: EditorTool? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }
    var callbacks: ((EditorTool) -> Unit)? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }

    override fun buildModels() {
        items.forEach { item ->
            editorNavigationItem {
                // The tool's id is the model id, which Epoxy uses to match models between
                // rebuilds, so each tool needs a distinct id.
                id(item.id)
                item(item)
                itemSelected(item == selectedItem)
                clickListener(ClickDispatcher(10, this@EditorNavigationEpoxyController, item))
            }
        }
    }

    companion object {
        @JvmStatic
        fun onItemClick(controller: EditorNavigationEpoxyController, item: EditorTool, view: View) {
            // Re-selecting the current tool does nothing
            if (controller.selectedItem == item) return
            // A null callbacks makes the tap a no-op.
            controller.callbacks?.invoke(item)
        }
    }
}
