/*
 * Renders the text color strip: a fixed picker entry first, then one entry per color string, with
 * the entry equal to selectedItem highlighted. Every observed property queues a rebuild on
 * assignment. Tapping a color sets selectedItem, which re-renders the highlight, and then reports
 * the color through Callbacks. Tapping the picker entry only reports the tap and leaves the
 * selection unchanged.
 */
package ixvelio.app.remove.screen.photoeditor.text.input

import android.view.View
import app.ui.actions.ClickDispatcher
import com.airbnb.epoxy.EpoxyController
import kotlin.properties.Delegates

class TextColorEpoxyController : EpoxyController() {
    var selectedItem: String? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }
    var callbacks: Callbacks? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }
    /**
     * Each color string also serves as its model id, so the list should hold no duplicates.
     */
    var colors: List<String> by Delegates.observable(emptyList()) { _, _, _ -> requestModelBuild() }

    override fun buildModels() {
        colorPickerView()
        colorViews()
    }

    private fun colorPickerView() {
        textAddColorItem {
            // A constant id keeps the picker model the same across rebuilds.
            id("color_picker_item")
            clickListener(ClickDispatcher(this@TextColorEpoxyController, 23))
        }
    }

    private fun colorViews() {
        // With no colors, only the picker entry is shown.
        if (colors.isEmpty()) return
        for (color in colors) {
            textColorItem {
                id(color)
                // Matching is an exact string comparison, so "#FFFFFF" and "#ffffff" count as
                // different colors.
                itemSelected(color == selectedItem)
                color(color)
                clickListener { model, view, clickedView, position ->
                    onColorClick(this@TextColorEpoxyController, color, model, view, clickedView, position)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun onColorPickerClick(controller: TextColorEpoxyController, view: View) {
            controller.callbacks?.onColorPickerItemClicked()
        }

        fun onColorClick(
            controller: TextColorEpoxyController, color: String, model: TextColorItemModel_,
            view: TextColorItemView, clickedView: View, position: Int,
        ) {
            // Assigning selectedItem queues the rebuild before the callback runs, so the highlight
            // moves even when callbacks is null.
            controller.selectedItem = color
            controller.callbacks?.onColorItemSelected(color)
        }
    }

    interface Callbacks {
        fun onColorItemSelected(colorRGB: String)
        fun onColorPickerItemClicked()
    }
}
