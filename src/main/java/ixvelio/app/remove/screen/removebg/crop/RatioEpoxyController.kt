package ixvelio.app.remove.screen.removebg.crop

import android.view.View

/** The crop step's ratios; a tap hands the ratio to [onRatioSelected] (ClickDispatcher kind 13). */
class RatioEpoxyController {
    var onRatioSelected: ((AspectRatio) -> Unit)? = null

    companion object {
        @JvmStatic
        fun onRatioClick(controller: RatioEpoxyController, ratio: AspectRatio, view: View) {
            controller.onRatioSelected?.invoke(ratio)
        }
    }
}
