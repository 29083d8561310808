/*
 * Shows the profile-photo maker's ratios as an Epoxy list and reports the one the user picks. The
 * controller builds one hand-written model for each entry of ratios and marks the entry equal to
 * selectedItem. Each model gets a click listener that ends in the companion's onRatioClick, which
 * sets selectedItem and then calls onRatioSelected. The model itself only sets the view's selected
 * state and its click listener, and unbind takes the listener off again.
 */
package ixvelio.app.remove.screen.profilephoto

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.l1_2
import ixvelio.app.remove.data.ProfilePhotoConfig
import ixvelio.app.remove.screen.photoeditor.filter.mutableStateProperty

/** One photo ratio of the profile-photo maker. */
class ProfilePhotoRatioView(context: Context) : TextView(context)

// The model Epoxy's annotation processor generates for a ratio, written by hand.
class ProfilePhotoRatioViewModel_(
    val ratio: ProfilePhotoConfig.ProfilePhotoRatio,
    val selected: Boolean,
) : EpoxyModel<ProfilePhotoRatioView>() {
    /**
     * Set by buildModels after construction. bind hands it to the view and unbind removes it, so a
     * recycled view does not keep another model's listener.
     */
    var clickListener: View.OnClickListener? = null

    override fun buildView(parent: ViewGroup) = ProfilePhotoRatioView(parent.context)

    override fun bind(view: ProfilePhotoRatioView) {
        view.isSelected = selected
        view.setOnClickListener(clickListener)
    }

    override fun unbind(view: ProfilePhotoRatioView) = view.setOnClickListener(null)

    override fun getDefaultLayout(): Int = throw UnsupportedOperationException("Views are built in code.")

    override fun getViewType() = 0

    /**
     * Equality covers ratio and selected. A change of selection therefore shows Epoxy a changed
     * model for both the old and the new pick, and both are bound again.
     */
    override fun equals(other: Any?) =
        other is ProfilePhotoRatioViewModel_ && super.equals(other) && ratio == other.ratio && selected == other.selected

    override fun hashCode() = listOf(super.hashCode(), ratio, selected).hashCode()
}

/** The ratios to pick from; a tap selects the ratio and tells [onRatioSelected]. */
class ProfilePhotoRatioEpoxyController(
    private val onRatioSelected: (ProfilePhotoConfig.ProfilePhotoRatio) -> Unit,
) : EpoxyController() {
    var ratios: List<ProfilePhotoConfig.ProfilePhotoRatio> by mutableStateProperty(emptyList())
    var selectedItem: ProfilePhotoConfig.ProfilePhotoRatio? by mutableStateProperty(null)

    override fun buildModels() {
        // Ids come from the position. With ratios [1:1, 4:5], 4:5 has id 1 whichever ratio is
        // selected.
        ratios.forEachIndexed { index, ratio ->
            ProfilePhotoRatioViewModel_(ratio, ratio == selectedItem).apply {
                clickListener = l1_2(OnModelClickListener<ProfilePhotoRatioViewModel_, ProfilePhotoRatioView> { m, v, clicked, p ->
                    onRatioClick(this@ProfilePhotoRatioEpoxyController, ratio, m, v, clicked, p)
                })
            }.id(index.toLong()).addTo(this)
        }
    }

    companion object {
        fun onRatioClick(
            controller: ProfilePhotoRatioEpoxyController, ratio: ProfilePhotoConfig.ProfilePhotoRatio,
            model: ProfilePhotoRatioViewModel_, view: ProfilePhotoRatioView, clickedView: View, position: Int,
        ) {
            controller.selectedItem = ratio
            controller.onRatioSelected(ratio)
        }
    }
}
