package ixvelio.app.remove.screen.removebg.editbackground

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel

// The gap model Epoxy's annotation processor generates for the app's lists, written by hand: an
// empty view of a fixed width between two items.
class SpaceModel_ : EpoxyModel<View>() {
    override fun buildView(parent: ViewGroup) =
        View(parent.context).apply { layoutParams = ViewGroup.LayoutParams((8 * resources.displayMetrics.density).toInt(), 1) }

    override fun getDefaultLayout(): Int = throw UnsupportedOperationException("Views are built in code.")

    override fun getViewType() = 3
}

inline fun EpoxyController.space(init: SpaceModel_.() -> Unit) {
    add(SpaceModel_().apply(init))
}
