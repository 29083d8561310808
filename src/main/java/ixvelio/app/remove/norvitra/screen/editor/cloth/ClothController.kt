package ixvelio.app.remove.norvitra.screen.editor.cloth

import android.view.View
import com.airbnb.epoxy.EpoxyController
import ixvelio.app.remove.norvitra.data.ClothItem
import ixvelio.app.remove.norvitra.screen.editor.NorviTraEditorActivity

/** The passport editor's cloth list (tab 1); its items and picks come with the editor's data (ClothItem). */
class ClothController(activity: NorviTraEditorActivity) : EpoxyController() {
    private var selectedItem: ClothItem? = null

    /** The item picked in this list (null until one is picked); the editor's saved states hold it. */
    fun getSelectedItem(): ClothItem? = selectedItem

    override fun buildModels() {}

    companion object {
        /** A tapped cloth row (app.ui.actions.ClickDispatcher kind 19): the item its view holds becomes the pick. */
        @JvmStatic
        fun handleClick(controller: ClothController, view: View) {
            controller.selectedItem = view.tag as ClothItem?
            controller.requestModelBuild()
        }
    }
}
