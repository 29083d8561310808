/*
 * Builds the preview's filter menu as an Epoxy list of text items, one for each FilterItem in
 * filters. The controller's filters and selectedId are held through mutableStateProperty. Each
 * build makes a hand-written model for every filter and marks the filter whose id equals
 * selectedId. A tap goes through onFilterClick, which stores the tapped filter's id as selectedId
 * and then calls onFilterSelected.
 */
package ixvelio.app.remove.screen.preview.customview

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.l1_2
import ixvelio.app.remove.screen.photoeditor.filter.FilterItem
import ixvelio.app.remove.screen.photoeditor.filter.mutableStateProperty

/** A filter of the preview's filter menu, shown by its title. */
class FilterMenuItemView(context: Context) : TextView(context) {
    init {
        // Centers the title inside the item's bounds.
        gravity = Gravity.CENTER
    }
}

// The model Epoxy's annotation processor generates for a filter entry, written by hand.
class FilterMenuItemViewModel_(val item: FilterItem, val selected: Boolean) : EpoxyModel<FilterMenuItemView>() {
    var clickListener: View.OnClickListener? = null

    /**
     * The view is made in code here, so no layout resource is inflated.
     */
    override fun buildView(parent: ViewGroup) = FilterMenuItemView(parent.context)

    override fun bind(view: FilterMenuItemView) {
        // A nonzero titleId wins as a string resource. A titleId of 0 falls back to the plain
        // title text.
        if (item.titleId != 0) view.setText(item.titleId) else view.text = item.title
        view.isSelected = selected
        view.setOnClickListener(clickListener)
    }

    /**
     * Clears the listener so a recycled view cannot report a tap for the filter it showed before.
     */
    override fun unbind(view: FilterMenuItemView) = view.setOnClickListener(null)

    /**
     * buildView supplies every view, so there is no layout id to give, and reaching this throws.
     */
    override fun getDefaultLayout(): Int = throw UnsupportedOperationException("Views are built in code.")

    override fun getViewType(): Int = 0

    /**
     * Equality covers the base model, the filter and the selected flag, but not clickListener. A
     * new listener alone therefore does not make Epoxy treat the model as changed.
     */
    override fun equals(other: Any?) =
        other is FilterMenuItemViewModel_ && super.equals(other) && item == other.item && selected == other.selected

    override fun hashCode() = listOf(super.hashCode(), item, selected).hashCode()
}

/** The preview's filter menu; a tap selects the filter and tells [onFilterSelected]. */
class EditorFilterMenuEpoxyController(private val onFilterSelected: (FilterItem) -> Unit) : EpoxyController() {
    var filters: List<FilterItem> by mutableStateProperty(emptyList())
    var selectedId: String? by mutableStateProperty(null)

    override fun buildModels() {
        filters.forEach { filter ->
            FilterMenuItemViewModel_(filter, filter.id == selectedId).apply {
                // Each click calls onFilterClick with the filter captured in this iteration of the
                // loop.
                clickListener = l1_2(OnModelClickListener<FilterMenuItemViewModel_, FilterMenuItemView> { m, v, clicked, p ->
                    onFilterClick(this@EditorFilterMenuEpoxyController, filter, m, v, clicked, p)
                })
            }.id(filter.id).addTo(this)
        }
    }

    companion object {
        fun onFilterClick(
            controller: EditorFilterMenuEpoxyController, filter: FilterItem, model: FilterMenuItemViewModel_,
            view: FilterMenuItemView, clickedView: View, position: Int,
        ) {
            // selectedId is stored before onFilterSelected runs, so the callback already sees the
            // new selection.
            controller.selectedId = filter.id
            controller.onFilterSelected(filter)
        }
    }
}
