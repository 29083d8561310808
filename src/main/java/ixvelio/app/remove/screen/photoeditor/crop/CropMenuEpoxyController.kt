package ixvelio.app.remove.screen.photoeditor.crop

import android.content.Context
import android.view.View

/**
 * The crop menu's controller, made with its context. CropMenuView (EditorToolMenuView.kt) lists
 * the crop options, so this builds no Epoxy models.
 */
class CropMenuEpoxyController(val context: Context) {
    var callback: ((CropItem) -> Unit)? = null

    companion object {
        /** A tapped crop option goes to [callback] (ClickDispatcher kind 9). */
        @JvmStatic
        fun onItemClick(controller: CropMenuEpoxyController, item: CropItem, view: View) {
            controller.callback?.invoke(item)
        }
    }
}
