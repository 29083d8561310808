/*
 * Builds one color swatch model per color string and records the tapped color. Changing callbacks,
 * colors or selectedItem each requests a new model build. A click sets selectedItem, so the
 * selection is redrawn before the listener is told.
 */
package ixvelio.app.remove.screen.profilephoto

import com.airbnb.epoxy.EpoxyController
import kotlin.properties.Delegates
import android.view.View
import widget.ProfilePhotoColorView
import widget.ProfilePhotoColorViewModel_ as ColorEpoxyModel

class ProfilePhotoColorEpoxyController : EpoxyController() {

    var callbacks: ((String) -> Unit)? by Delegates.observable(null) { _, _, _ ->
        requestModelBuild()
    }
    var colors: List<String> by Delegates.observable(emptyList()) { _, _, _ ->
        requestModelBuild()
    }
    var selectedItem: String? by Delegates.observable(null) { _, _, _ ->
        requestModelBuild()
    }

    /**
     * Each swatch is keyed by its color string and marked selected when it equals selectedItem; an
     * empty list builds nothing.
     */
    private fun colorViews() {
        if (colors.isEmpty()) {
            return
        }
        colors.forEach { c ->
            ColorEpoxyModel().apply {
                id(c)
                selected(c == selectedItem)
                color(c)
                size(40f)
                clickListener { model, view, clickedView, position ->
                    onColorClick(this@ProfilePhotoColorEpoxyController, c, model, view, clickedView, position)
                }
            }.addTo(this)
        }
    }

    override fun buildModels() {
        colorViews()
    }

    companion object {
        /**
         * Setting selectedItem requests a rebuild first, and then the callback receives the same
         * color string.
         */
        fun onColorClick(
            controller: ProfilePhotoColorEpoxyController, color: String, model: ColorEpoxyModel,
            view: ProfilePhotoColorView, clickedView: View, position: Int,
        ) {
            controller.selectedItem = color
            controller.callbacks?.invoke(color)
        }
    }
}
