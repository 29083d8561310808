package ixvelio.app.remove.screen.aiart

import android.view.View
import ixvelio.app.remove.data.Effect

/** The AI art screen's styles; a tap hands the style to [onStyleSelected] (ClickDispatcher kind 3). */
class AiArtStyleEpoxyController {
    var onStyleSelected: ((Effect) -> Unit)? = null

    companion object {
        @JvmStatic
        fun onStyleClick(controller: AiArtStyleEpoxyController, style: Effect, view: View) {
            controller.onStyleSelected?.invoke(style)
        }
    }
}
