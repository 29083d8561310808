/*
 * Builds the insert-layer sheet's tab row: one model per InsertLayerSource entry, in declaration
 * order, so GALLERY comes before STOCK, and the entry equal to selectedTab is shown in bold. A tap
 * reaches onTabClick, which stores the tab in selectedTab and then calls onTabSelected.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.l1_2
import ixvelio.app.remove.screen.photoeditor.filter.mutableStateProperty

/** A tab of the insert-layer sheet, named by its source, in bold when it is the open one. */
class TabView(context: Context) : TextView(context) {
    init {
        gravity = Gravity.CENTER
    }
}

// The model Epoxy's annotation processor generates for a tab, written by hand.
class TabViewModel_(val tab: InsertLayerSource, val selected: Boolean) : EpoxyModel<TabView>() {
    var clickListener: View.OnClickListener? = null

    override fun buildView(parent: ViewGroup) = TabView(parent.context)

    override fun bind(view: TabView) {
        // The label is the enum constant's name as written, e.g. "STOCK".
        view.text = tab.name
        // NORMAL is set explicitly so a recycled tab that was bold loses its bold weight.
        view.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        view.setOnClickListener(clickListener)
    }

    override fun unbind(view: TabView) = view.setOnClickListener(null)

    override fun getDefaultLayout(): Int = throw UnsupportedOperationException("Views are built in code.")

    override fun getViewType() = 0

    /**
     * selected takes part in equality, so after a switch both affected tabs differ from their old
     * models and Epoxy rebinds them.
     */
    override fun equals(other: Any?) = other is TabViewModel_ && super.equals(other) && tab == other.tab && selected == other.selected

    override fun hashCode() = listOf(super.hashCode(), tab, selected).hashCode()
}

/** The insert-layer sheet's tabs; a tap opens the tab and tells [onTabSelected]. */
class TabEpoxyController(private val onTabSelected: (InsertLayerSource) -> Unit) : EpoxyController() {
    /**
     * GALLERY stays open until a tap or the caller changes it.
     */
    var selectedTab: InsertLayerSource by mutableStateProperty(InsertLayerSource.GALLERY)

    override fun buildModels() {
        // Enum names are unique, so each tab's id is unique as well.
        InsertLayerSource.entries.forEach { tab ->
            TabViewModel_(tab, tab == selectedTab).apply {
                clickListener = l1_2(OnModelClickListener<TabViewModel_, TabView> { m, v, clicked, p ->
                    onTabClick(this@TabEpoxyController, tab, m, v, clicked, p)
                })
            }.id(tab.name).addTo(this)
        }
    }

    companion object {
        fun onTabClick(
            controller: TabEpoxyController, tab: InsertLayerSource, model: TabViewModel_,
            view: TabView, clickedView: View, position: Int,
        ) {
            // The tab is stored before the callback runs, so onTabSelected already sees it as
            // open.
            controller.selectedTab = tab
            controller.onTabSelected(tab)
        }
    }
}
