package ixvelio.app.remove.norvitra.screen.editor.preview.adjust

import android.view.View
import app.click.ClickDispatcher
import com.airbnb.epoxy.EpoxyController
import ixvelio.app.remove.norvitra.screen.editor.preview.NorviTraEditorPreviewActivity
import previewcallbacks.AdjustMenuCallback

/**
 * The passport preview's adjust menu: the screen's adjust and auto light items, one selected at a
 * time. Selecting (or clearing) hands the item to [callback].
 */
class AdjustMenuEpoxyController(
    private val activity: NorviTraEditorPreviewActivity,
    private val callback: (AdjustItem?) -> Unit = AdjustMenuCallback(activity, 0),
) : EpoxyController() {

    var selectedItem: AdjustItem? = null
        private set

    init {
        requestModelBuild()
    }

    override fun buildModels() {
        (activity.adjustItems + activity.autoLightItems).forEach { item ->
            val titleRes = activity.resources.getIdentifier("adjust_" + item.name, "string", activity.packageName)
            AdjustItemViewModel().apply {
                id(item.name)
                title = if (titleRes != 0) activity.getString(titleRes) else item.name
                setFlags.set(0)
                icon = item.icon
                itemSelected = item == selectedItem
                clickListener = ClickDispatcher(2, this@AdjustMenuEpoxyController, item)
            }.addTo(this)
        }
    }

    /** Drops the selection; the slider then drives no adjustment. */
    fun clearCurrentSelected() {
        selectedItem = null
        callback(null)
        requestModelBuild()
    }

    companion object {
        /** Selects [item] and hands it to the callback. */
        @JvmStatic
        fun onItemClick(controller: AdjustMenuEpoxyController, item: AdjustItem, view: View) {
            controller.selectedItem = item
            controller.callback(item)
            controller.requestModelBuild()
        }
    }
}
