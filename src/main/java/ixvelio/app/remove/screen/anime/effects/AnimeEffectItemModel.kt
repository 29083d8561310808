/*
 * Builds its view in code and binds the effect, the selection and the click listener before
 * refreshing it. Models compare by effect, selection and only whether a listener exists, so a new
 * listener instance alone does not cause a rebind.
 */
package ixvelio.app.remove.screen.anime.effects

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel
import ixvelio.app.remove.data.Effect

/** An effect of EffectsEpoxyController, drawn into an AnimeEffectItemView made in code. */
class AnimeEffectItemModel(
    private val effect: Effect,
    private val selected: Boolean,
    private val clickListener: View.OnClickListener?,
) : EpoxyModel<AnimeEffectItemView>() {

    /**
     * Both -2 values are WRAP_CONTENT.
     */
    override fun buildView(parent: ViewGroup): AnimeEffectItemView =
        AnimeEffectItemView(parent.context).apply { layoutParams = ViewGroup.MarginLayoutParams(-2, -2) }

    /**
     * Never reached, because buildView supplies the view.
     */
    override fun getDefaultLayout(): Int =
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")

    override fun getViewType(): Int = 0

    /**
     * updateUi runs after every field is set, so it draws the new state.
     */
    override fun bind(view: AnimeEffectItemView) {
        view.effect = effect
        view.itemSelected = selected
        view.setClickListener(clickListener)
        view.updateUi()
    }

    /**
     * Clears both listeners, so a recycled view keeps no old tap handler.
     */
    override fun unbind(view: AnimeEffectItemView) {
        view.setClickListener(null)
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?): Boolean =
        other is AnimeEffectItemModel && super.equals(other) && effect == other.effect && selected == other.selected &&
            (clickListener == null) == (other.clickListener == null)

    /**
     * Leaves out the listener, as equals does, so equal models hash alike.
     */
    override fun hashCode(): Int = (super.hashCode() * 31 + effect.hashCode()) * 31 + (if (selected) 1 else 0)
}
