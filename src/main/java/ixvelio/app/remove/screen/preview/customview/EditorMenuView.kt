/*
 * Builds the bottom menu of the preview screen from two horizontal tool lists, each run by a
 * ServicesEpoxyController, plus a template submenu and a filter submenu. setSelectedTab shows
 * exactly one of these four panels, chosen by the tab's ordinal, so the order of PreviewTab
 * entries decides which panel each tab shows. List clicks reach ClickListenerWrapper tagged 0 or
 * 1, and submenu events reach SubMenuCallbacks, all holding this view. The owning activity
 * supplies callbacks through setCallbacks. Selection and limit state is pushed to both controllers
 * so the two lists agree.
 */
package ixvelio.app.remove.screen.preview.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.EditorPreviewMenuToolsViewBinding
import app.editor.preview.PreviewTab
import app.subscription.SnapService
import ixvelio.app.remove.customview.ScrollCenterLayoutManager
import ixvelio.app.remove.network.model.LUTItem
import ixvelio.app.remove.screen.preview.lut.LutFilterMenuView
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.data.template.Template

class EditorMenuView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding =
        EditorPreviewMenuToolsViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Exposed as a plain Java field with no accessors. setCallbacks assigns the same field.
     */
    @JvmField
    var callbacks: PreviewListener? = null
    val toolsController = ServicesEpoxyController()
    val portraitController = ServicesEpoxyController()

    init {
        // Only the full tool list uses ScrollCenterLayoutManager. The portrait list uses a plain
        // LinearLayoutManager.
        binding.allTools.layoutManager = ScrollCenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        toolsController.callbacks = ClickListenerWrapper(0, this)
        binding.allTools.setController(toolsController)

        binding.portraitTools.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        portraitController.callbacks = ClickListenerWrapper(1, this)
        binding.portraitTools.setController(portraitController)

        binding.menuTemplate.setCallbacks(
            SubMenuCallbacks(this)
        )
        binding.menuFilter.setCallbacks(
            SubMenuCallbacks(this)
        )

    }

    /**
     * Matches on the exact service string. With no match, indexOfFirst returns -1 and the list
     * does not move.
     */
    fun scrollToService(service: String) {
        val index = toolsController.services.indexOfFirst { item -> item.service == service }
        if (index != -1) {
            binding.allTools.smoothScrollToPosition(index)
        }
    }

    fun getMenuFilter(): LutFilterMenuView {
        return binding.menuFilter
    }

    /**
     * Replaces the controller's whole list. scrollToService searches this list.
     */
    fun setAllTools(services: List<SnapService>) {
        toolsController.services = services
    }

    fun setCallbacks(callbacks: PreviewListener) {
        this.callbacks = callbacks
    }

    fun setFilterTabs(filterTab: List<LUTItem>) {
        binding.menuFilter.setFilterTabs(filterTab)
    }

    fun setPortraitTools(services: List<SnapService>) {
        portraitController.services = services
    }

    /**
     * Set on both controllers, so the full and portrait lists never show different limit states.
     */
    fun setReachLimit(value: Boolean) {
        toolsController.reachLimit = value
        portraitController.reachLimit = value
    }

    fun setRevertButtonEnabled(isEnable: Boolean) {
        binding.menuTemplate.setRevertButtonEnabled(isEnable)
    }

    fun setSelectedFilter(filter: LUTItem?) {
        binding.menuFilter.setSelectedFilter(filter)
    }

    fun setSelectedService(service: String?) {
        toolsController.selectedService = service
        portraitController.selectedService = service
    }

    /**
     * Ordinal 0 shows all tools, 1 portrait tools, 2 the filter menu and 3 the template menu. Any
     * other ordinal changes no visibility.
     */
    fun setSelectedTab(tab: PreviewTab) {
        val allTools = binding.allTools
        val portraitTools = binding.portraitTools
        val menuTemplate = binding.menuTemplate
        val menuFilter = binding.menuFilter
        when (tab.ordinal) {
            0 -> {
                allTools.setVisibility(View.VISIBLE)
                portraitTools.setVisibility(View.GONE)
                menuTemplate.setVisibility(View.GONE)
                menuFilter.setVisibility(View.GONE)
            }

            1 -> {
                allTools.setVisibility(View.GONE)
                portraitTools.setVisibility(View.VISIBLE)
                menuTemplate.setVisibility(View.GONE)
                menuFilter.setVisibility(View.GONE)
            }

            2 -> {
                allTools.setVisibility(View.GONE)
                portraitTools.setVisibility(View.GONE)
                menuTemplate.setVisibility(View.GONE)
                menuFilter.setVisibility(View.VISIBLE)
            }

            3 -> {
                allTools.setVisibility(View.GONE)
                portraitTools.setVisibility(View.GONE)
                menuTemplate.setVisibility(View.VISIBLE)
                menuFilter.setVisibility(View.GONE)
            }
        }
    }

    fun setSelectedTemplate(template: Template?) {
        binding.menuTemplate.setSelectedTemplate(template)
    }

    fun setTemplateCategories(categories: List<MelvoVanHomeTemplateCategory>) {
        binding.menuTemplate.setTemplateCategories(categories)
    }
}
