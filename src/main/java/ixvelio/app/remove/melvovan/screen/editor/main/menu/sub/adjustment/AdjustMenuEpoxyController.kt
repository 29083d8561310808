/*
 * Holds the layer editor's adjustments and the last one tapped.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment

import android.view.View

/** The layer editor's adjustments and the one last tapped (ClickDispatcher kind 18). */
class AdjustMenuEpoxyController {
    var items: List<AdjustmentItem> = emptyList()
    var selectedItem: AdjustmentItem? = null
    var onItemSelected: ((AdjustmentItem) -> Unit)? = null

    companion object {
        @JvmStatic
        fun onItemClick(controller: AdjustMenuEpoxyController, item: AdjustmentItem, view: View) {
            // The pick is recorded before the listener runs, so a listener reading selectedItem
            // already sees it.
            controller.selectedItem = item
            controller.onItemSelected?.invoke(item)
        }
    }
}
