/*
 * Shows the gallery's albums as a row of text chips. buildModels turns each entry of categories
 * into one GalleryCategoryViewModel_, marked selected when it equals selected, and the model binds
 * the name, the weight and the click listener onto a GalleryCategoryView. A tap runs
 * onCategoryClick with the captured album, which stores it in selected and then calls the
 * listener.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.l1_2
import gallery.GalleryCategory
import ixvelio.app.remove.screen.photoeditor.filter.mutableStateProperty

/** Told which album of the gallery's category row was tapped. */
interface CategoryListener {
    /**
     * The default body does nothing, so an implementer overrides it only if it acts on taps.
     */
    fun onCategorySelected(category: GalleryCategory) {}
}

/** An album's chip: its title, in bold when it is the chosen one. */
class GalleryCategoryView(context: Context) : TextView(context)

// The model Epoxy's annotation processor generates for a category, written by hand.
class GalleryCategoryViewModel_(val category: GalleryCategory, val selected: Boolean) : EpoxyModel<GalleryCategoryView>() {
    var clickListener: View.OnClickListener? = null

    override fun buildView(parent: ViewGroup) = GalleryCategoryView(parent.context)

    override fun bind(view: GalleryCategoryView) {
        view.text = category.name
        // NORMAL is set as well as BOLD because a recycled chip that was bold for another album
        // would otherwise stay bold.
        view.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        view.setOnClickListener(clickListener)
    }

    /**
     * Clearing the listener keeps a recycled chip from reporting the album it showed before.
     */
    override fun unbind(view: GalleryCategoryView) = view.setOnClickListener(null)

    /**
     * Any call ends in UnsupportedOperationException; the chip's view comes from buildView instead
     * of a layout resource.
     */
    override fun getDefaultLayout(): Int = throw UnsupportedOperationException("Views are built in code.")

    override fun getViewType() = 0

    /**
     * selected takes part in equality, so Epoxy's diff sees a chip whose selection flipped as
     * changed and rebinds it.
     */
    override fun equals(other: Any?) =
        other is GalleryCategoryViewModel_ && super.equals(other) && category == other.category && selected == other.selected

    override fun hashCode() = listOf(super.hashCode(), category, selected).hashCode()
}

/** The album categories of the insert-layer gallery; a tap selects the album and tells [listener]. */
class GalleryCategoryController(private val listener: CategoryListener) : EpoxyController() {
    var categories: List<GalleryCategory> by mutableStateProperty(emptyList())
    var selected: GalleryCategory? by mutableStateProperty(null)

    override fun buildModels() {
        // Each chip's id is "album" with its bucketId, or "all" when that is null, so ids stay
        // distinct only while at most one album has no bucketId.
        categories.forEach { category ->
            GalleryCategoryViewModel_(category, category == selected).apply {
                clickListener = l1_2(OnModelClickListener<GalleryCategoryViewModel_, GalleryCategoryView> { m, v, clicked, p ->
                    onCategoryClick(this@GalleryCategoryController, category, m, v, clicked, p)
                })
            }.id("album", category.bucketId?.toString() ?: "all").addTo(this)
        }
    }

    companion object {
        fun onCategoryClick(
            controller: GalleryCategoryController, category: GalleryCategory, model: GalleryCategoryViewModel_,
            view: GalleryCategoryView, clickedView: View, position: Int,
        ) {
            // selected is set before the listener runs, so the listener already finds the new
            // album there.
            controller.selected = category
            controller.listener.onCategorySelected(category)
        }
    }
}
