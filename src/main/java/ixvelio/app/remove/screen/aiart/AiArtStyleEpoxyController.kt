/*
 * setStyles stores the list and the pick, then rebuilds. buildModels makes one row per style,
 * keyed by styleId, and onStyleClick forwards a tapped row's style to the callback.
 */
package ixvelio.app.remove.screen.aiart

import android.view.View
import app.click.ClickDispatcher
import com.airbnb.epoxy.EpoxyController
import ixvelio.app.remove.data.Effect
import ixvelio.app.remove.screen.anime.effects.AnimeEffectItemModel

/** The AI art screen's styles, the picked one marked; a tap hands the style to [onStyleSelected] (ClickDispatcher kind 3). */
class AiArtStyleEpoxyController : EpoxyController() {
    var onStyleSelected: ((Effect) -> Unit)? = null
    private var styles: List<Effect> = emptyList()
    private var picked: Effect? = null

    /**
     * Both values are replaced together, so the marked row always belongs to the given list; the
     * rebuild is queued, not run at once.
     */
    fun setStyles(styles: List<Effect>, picked: Effect?) {
        this.styles = styles
        this.picked = picked
        requestModelBuild()
    }

    override fun buildModels() {
        // The mark uses Effect equality, so a null pick marks no row.
        for (style in styles) AnimeEffectItemModel(style, style == picked, ClickDispatcher(3, this, style)).id(style.styleId).addTo(this)
    }

    companion object {
        @JvmStatic
        fun onStyleClick(controller: AiArtStyleEpoxyController, style: Effect, view: View) {
            // Does nothing while no callback is set; the mark moves only with the next setStyles.
            controller.onStyleSelected?.invoke(style)
        }
    }
}
