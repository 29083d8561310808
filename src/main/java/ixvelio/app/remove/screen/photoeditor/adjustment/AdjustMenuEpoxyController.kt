package ixvelio.app.remove.screen.photoeditor.adjustment

import android.view.View

/**
 * The adjust menu's adjustments and the one last touched. AdjustMenuView runs its sliders inline,
 * so this builds no Epoxy models.
 */
class AdjustMenuEpoxyController {
    var items: List<AdjustmentItem> = emptyList()
    var selectedItem: AdjustmentItem? = null

    companion object {
        /** A tapped adjustment becomes the one last touched (ClickDispatcher kind 8). */
        @JvmStatic
        fun onItemClick(controller: AdjustMenuEpoxyController, item: AdjustmentItem, view: View) {
            controller.selectedItem = item
        }
    }
}
