/*
 * Tests the filter list's Epoxy controller inside a real RecyclerView. Taps on its item views are
 * counted through a FilterMenuView listener. Two items are shown: the default original and a
 * second filter. The test checks which taps reach the menu and which item ends up selected.
 */
package ixvelio.app.remove.screen.photoeditor.filter

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.FilterMenuCallback
import editor.DefaultFilters
import effect.FilterType
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.photoeditor.view.FilterMenuView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The filter list: a tap selects the filter and tells the filter menu; a repeat tap on the original is ignored. */
@RunWith(RobolectricTestRunner::class)
class FilterMenuEpoxyControllerTest {

    @Test
    fun tapsSelectFiltersAndReachTheMenu() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val menu = FilterMenuView(activity)
        val told = mutableListOf<FilterItem>()
        menu.setFilterListener(object : FilterListener {
            override fun onFilterSelected(item: FilterItem) { told += item }
        })
        // Only this item's identity matters to the assertions. It reuses the original's title id.
        val sepia = FilterItem("Sepia", R.string.editor_tool_filter_original, FilterType.MONOCHROME, 50F)
        val controller = FilterMenuEpoxyController()
        controller.callbacks = FilterMenuCallback(menu, 22)
        controller.items = listOf(DefaultFilters.original, sepia)
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            adapter = controller.adapter
        }
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()
        // Lays the list out wide enough that positions 0 and 2 both have view holders.
        list.measure(2000, 400); list.layout(0, 0, 2000, 400)

        // Original, a gap, then the filter card.
        fun tap(position: Int) {
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Two taps on the filter card both reach the listener. The first tap on the original is
        // reported and the repeat tap is dropped, which gives sepia, sepia, original.
        tap(2)
        tap(2)
        tap(0)
        tap(0)
        assertEquals(listOf(sepia, sepia, DefaultFilters.original), told)
        assertSame(DefaultFilters.original, controller.selectedItem)
    }
}
