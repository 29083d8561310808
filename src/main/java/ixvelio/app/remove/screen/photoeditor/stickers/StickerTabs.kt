package ixvelio.app.remove.screen.photoeditor.stickers

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.l1_2
import ixvelio.app.remove.screen.photoeditor.filter.mutableStateProperty

/** A tab of the sticker menu: one pack of stickers, shown by its name. */
data class StickerTab(val name: String)

class StickerTabView(context: Context) : TextView(context) {
    init {
        gravity = Gravity.CENTER
    }
}

// The model Epoxy's annotation processor generates for a tab, written by hand.
class StickerTabViewModel_(val tab: StickerTab, val selected: Boolean) : EpoxyModel<StickerTabView>() {
    var clickListener: View.OnClickListener? = null

    override fun buildView(parent: ViewGroup) = StickerTabView(parent.context)

    override fun bind(view: StickerTabView) {
        view.text = tab.name
        view.isSelected = selected
        view.setOnClickListener(clickListener)
    }

    override fun unbind(view: StickerTabView) = view.setOnClickListener(null)

    override fun getDefaultLayout(): Int = throw UnsupportedOperationException("Views are built in code.")

    override fun getViewType() = 0

    override fun equals(other: Any?) =
        other is StickerTabViewModel_ && super.equals(other) && tab == other.tab && selected == other.selected

    override fun hashCode() = listOf(super.hashCode(), tab, selected).hashCode()
}

/** The sticker packs' tab row; a tap selects the pack and tells [onTabSelected]. */
class StickerTabEpoxyController(private val onTabSelected: (StickerTab) -> Unit) : EpoxyController() {
    var tabs: List<StickerTab> by mutableStateProperty(emptyList())
    var selectedTab: StickerTab? by mutableStateProperty(null)

    override fun buildModels() {
        tabs.forEach { tab ->
            StickerTabViewModel_(tab, tab == selectedTab).apply {
                clickListener = l1_2(OnModelClickListener<StickerTabViewModel_, StickerTabView> { m, v, clicked, p ->
                    onTabClick(this@StickerTabEpoxyController, tab, m, v, clicked, p)
                })
            }.id(tab.name).addTo(this)
        }
    }

    companion object {
        fun onTabClick(
            controller: StickerTabEpoxyController, tab: StickerTab, model: StickerTabViewModel_,
            view: StickerTabView, clickedView: View, position: Int,
        ) {
            controller.selectedTab = tab
            controller.onTabSelected(tab)
        }
    }
}
