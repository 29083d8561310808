/*
 * Shows a horizontal list of LUT filters under a row of category tabs and keeps the two in step.
 * setFilterTabs fills both from one list and adds the listeners. Tapping a tab smooth-scrolls the
 * list to that category's first item, and scrolling the list selects the tab of the item in the
 * middle of the visible range. Two flags, scrollSyncEnabled and tabSyncEnabled, keep each side
 * from reacting to changes the other side made. Filter taps and the none button report through
 * callbacks, and setSelectedFilter marks the selection in the controller.
 */
package ixvelio.app.remove.screen.preview.lut

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import app.bitmap.RemoteConfig
import app.util.orFalse
import filtermenu.ClickListenerWrapper
import ixvelio.app.remove.R
import ixvelio.app.remove.databinding.EditorPreviewFilterMenuViewBinding
import ixvelio.app.remove.network.model.LUTItem
import views.CenteringScroller

class LutFilterMenuView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    companion object {
        const val INIT_MARKER = 0

        /**
         * Picks the tab from the midpoint of the visible range. With items 3 to 8 visible, (8 + 3)
         * / 2 = 5, so the category of item 5 is selected. It does nothing while a scroll started
         * by code has turned scrollSyncEnabled off.
         */
        private fun syncTabWithScroll(view: LutFilterMenuView) {
            if (view.scrollSyncEnabled) {
                // atas, bawah
                val manager = view.binding.rvFilter.layoutManager as LinearLayoutManager
                val firstVisibleItem = manager.findFirstVisibleItemPosition()
                val lastVisibleItem = manager.findLastVisibleItemPosition()
                val middleItem = (lastVisibleItem + firstVisibleItem) / 2
                val middleItemCategory = view.filterItems[middleItem].category
                // Turned off around the selection so the tab listener does not smooth-scroll the
                // list back to that category's first item while the user is scrolling.
                view.tabSyncEnabled = false
                view.setSelectedCategory(middleItemCategory)
                view.tabSyncEnabled = true
            }
        }
    }

    @JvmField var callbacks: ClickListenerWrapper? = null

    private val controller = LutFilterMenuEpoxyController()

    /**
     * Flat filter list in display order, the same list handed to the controller, so its indexes
     * are list positions.
     */
    @JvmField internal var filterItems: List<LUTItem> = emptyList()
    @JvmField internal var categories: List<String> = emptyList()

    /**
     * False while a scroll started by code is running, so its scroll events do not re-select tabs;
     * the scroll-state listener sets it back.
     */
    private var scrollSyncEnabled = true
    @JvmField internal var tabSyncEnabled = true

    private lateinit var binding: EditorPreviewFilterMenuViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.editor_preview_filter_menu_view, this)
        binding = EditorPreviewFilterMenuViewBinding.bind(
            this
        )
        binding.apply {
            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            filterItems = emptyList()
            categories = emptyList()

            scrollSyncEnabled = true
            tabSyncEnabled = true

            // Reports the currently selected item, if any, before clearing the selection, so the
            // listener gets the filter being turned off rather than null.
            noneButton.setOnClickListener {
                controller.selectedItem?.let {
                    callbacks?.invoke(it)
                }
                setSelectedFilter(null)
            }

            // A tapped filter is reported first and then marked selected, which may also scroll it
            // into view.
            controller.callback = {
                callbacks?.invoke(it)
                setSelectedFilter(it)
            }

            rvFilter.apply {
                this.layoutManager = layoutManager
                setController(this@LutFilterMenuView.controller)
            }
        }
    }

    fun setCallbacks(callbacks: ClickListenerWrapper?) {
        this.callbacks = callbacks
    }

    /**
     * The tab index equals the category's index because tabs are added in categories order.
     */
    private fun setSelectedCategory(category: String) {
        val i = categories.indexOf(category)
        binding.categoryTab.apply {
            val tab = getTabAt(i)
            selectTab(tab, true)
            setScrollPosition(i, 0f, true, true)
        }
    }

    /**
     * Applies only the first non-empty list. Once filterItems is set, later calls return at once,
     * so tabs, items and listeners are set up a single time.
     */
    fun setFilterTabs(filterTabs: List<LUTItem>) {
        if (filterTabs.isEmpty() || filterItems.isNotEmpty()) {
            return
        }
        binding.apply {
            categoryTab.removeCallbacks {}
            rvFilter.clearOnScrollListeners()
            // Any state other than SETTLING, such as idle or dragging, ends the code-driven
            // scroll, so user scrolling drives the tabs again.
            rvFilter.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState != RecyclerView.SCROLL_STATE_SETTLING) {
                        scrollSyncEnabled = true
                    }
                }
            })

            filterItems = filterTabs
            // distinct keeps first-occurrence order. Categories A, A, B, A give tabs A and B, and
            // tab B scrolls to item index 2, the first B.
            categories = filterTabs.map { it.category }.distinct()

            categoryTab.apply {
                removeAllTabs()

                categories.forEach {
                    addTab(newTab().apply {
                        text = it
                    })
                }
                val firstTab = getTabAt(0)
                selectTab(firstTab, true)
            }
            controller.setItems(filterTabs)
            categoryTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        if (tabSyncEnabled) {
                            val i = it.position
                            val category = categories[i]
                            val firstItemForCategoryIndex = filterItems.indexOfFirst {
                                it.category == category
                            }
                            // Cleared before scrolling so that passing other categories on the way
                            // does not move the tab selection.
                            scrollSyncEnabled = false
                            rvFilter.apply {
                                val smoothScroller = CenteringScroller(context)
                                smoothScroller.targetPosition = firstItemForCategoryIndex
                                layoutManager?.startSmoothScroll(smoothScroller)
                            }
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            // Runs on every scroll offset change, including scrolls started by code, which
            // syncTabWithScroll then ignores.
            rvFilter.setOnScrollChangeListener { _, _, _, _, _ ->
                syncTabWithScroll(this@LutFilterMenuView)
            }
        }
    }

    /**
     * Null selects the none button. indexOf uses equality, so an item not in filterItems gives -1
     * and no scroll.
     */
    fun setSelectedFilter(item: LUTItem?) {
        controller.setSelectedItem(item)
        binding.apply {
            noneButton.isSelected = item == null
            val enableScrollCenter =
                RemoteConfig.filterConfig.enableScrollCenter.orFalse()
            // Scrolls to the selected item only when the remote filter config enables it.
            if (enableScrollCenter) {
                item?.let {
                    val filterItemIndex = filterItems.indexOf(it)
                    if (filterItemIndex >= 0) {
                        scrollSyncEnabled = false
                        binding.rvFilter.apply {
                            val smoothScroller = CenteringScroller(context)
                            smoothScroller.targetPosition = filterItemIndex
                            layoutManager?.startSmoothScroll(smoothScroller)
                        }
                    }
                }
            }
        }
    }
}
