package ixvelio.app.remove.norvitra.screen.editor.backdrop

import com.airbnb.epoxy.EpoxyController
import ixvelio.app.remove.norvitra.data.ClothItem
import ixvelio.app.remove.norvitra.screen.editor.NorviTraEditorActivity

/** The passport editor's backdrop list (tab 0); its items and picks come with the editor's data (ClothItem). */
class BackdropController(activity: NorviTraEditorActivity) : EpoxyController() {
    private var selectedItem: ClothItem? = null

    /** The item picked in this list (null until one is picked); the editor's saved states hold it. */
    fun getSelectedItem(): ClothItem? = selectedItem

    override fun buildModels() {}
}
