/*
 * Shows template categories as tabs above one horizontal Epoxy row that holds every category's
 * templates in turn. setTemplateCategories flattens the categories, records where each one starts
 * in categoryPositions and rebuilds the tabs with tabSelectionEnabled off. The tabs report to
 * TabSelectionListener kind 6, and the revert and more buttons report to
 * TemplateMenuClickListener, all wired in init. A template tap runs TemplateMenuClickListener kind
 * 0 and then tells listener. setSelectedTemplate marks a template by id.
 */
package ixvelio.app.remove.screen.preview.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import databinding.EditorPreviewTemplateMenuViewBinding
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.data.template.Template
import rd.TabSelectionListener
import views.CenteringScroller

/**
 * The templates panel of the editor preview: one tab a category over a single row holding every
 * category's templates in turn, with a revert and a more button.
 */
class TemplateMenuView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    companion object {
        @JvmField
        val CLASS_MARKER = 0
    }

    val binding = EditorPreviewTemplateMenuViewBinding.inflate(LayoutInflater.from(context), this)

    @JvmField
    var listener: TemplateMenuListener? = null

    @JvmField
    var userInteracted = false

    /** Row position of each category's first template, by tab position. */
    @JvmField
    var categoryPositions: MutableList<Int> = mutableListOf()

    /** While false, picking a tab neither scrolls the row nor is logged. */
    @JvmField
    var tabSelectionEnabled = true

    /** Tab position of the category last picked. */
    @JvmField
    var selectedCategory = 0

    /**
     * A left-to-right, non-reversed horizontal layout that init gives to rvTemplate.
     */
    @JvmField
    val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    /** Brings a category's first template to the middle of the row. */
    @JvmField
    val smoothScroller = CenteringScroller(context)

    /**
     * An inner class, so its models can reach listener and this view.
     */
    private val controller = Controller()

    init {
        binding.rvTemplate.layoutManager = layoutManager
        binding.rvTemplate.setController(controller)
        // Tab picks go to TabSelectionListener kind 6, which is handed this view.
        binding.categoryTab.addOnTabSelectedListener(TabSelectionListener(this, 6))
        binding.revertButton.setOnClickListener(TemplateMenuClickListener(this, 1))
        binding.moreButton.setOnClickListener(TemplateMenuClickListener(this, 2))
    }

    fun setCallbacks(listener: TemplateMenuListener?) {
        this.listener = listener
    }

    fun setRevertButtonEnabled(isEnable: Boolean) {
        binding.revertButton.isEnabled = isEnable
    }

    fun setSelectedTemplate(template: Template?) {
        controller.selected = template
        // A rebuild recomputes each template's selected flag. Only models whose flag changed
        // compare as unequal.
        controller.requestModelBuild()
    }

    /** Rebuilds the tabs (each state does) without scrolling or logging, the picked category kept. */
    fun setTemplateCategories(categories: List<MelvoVanHomeTemplateCategory>) {
        // Turned off before the tabs change, so removing, adding and reselecting tabs neither
        // scrolls nor logs.
        tabSelectionEnabled = false
        binding.categoryTab.removeAllTabs()
        categoryPositions.clear()
        val templates = mutableListOf<Template>()
        categories.forEach { category ->
            categoryPositions.add(templates.size)
            // A null item list counts as empty.
            templates.addAll(category.items.orEmpty())
            binding.categoryTab.addTab(binding.categoryTab.newTab().setText(category.titleName))
        }
        // Reselects the last picked category. If selectedCategory is past the new tab count,
        // getTabAt returns null and the first tab stays selected.
        binding.categoryTab.getTabAt(selectedCategory)?.select()
        tabSelectionEnabled = true
        // The list is replaced rather than changed in place, and then the row is rebuilt.
        controller.templates = templates
        controller.requestModelBuild()
    }

    private inner class Controller : EpoxyController() {
        var templates: List<Template> = emptyList()
        var selected: Template? = null

        override fun buildModels() {
            templates.forEach { template ->
                TemplateModel(template, template.id == selected?.id) {
                    // This runs with a null view before listener hears of the template.
                    TemplateMenuClickListener(this@TemplateMenuView, 0).onClick(null)
                    listener?.onTemplateClick(template)
                }.id(template.id).addTo(this)
            }
        }
    }

    /**
     * equals and hashCode leave out onClick. A fresh lambda is made on every build, so including
     * it would make every model differ and rebind every item.
     */
    private data class TemplateModel(val template: Template, val selected: Boolean, val onClick: () -> Unit) :
        EpoxyModel<ImageView>() {
        override fun getDefaultLayout() = R.layout.item_preview_template

        override fun bind(view: ImageView) {
            view.load(template.optimizeThumbnailUrl)
            view.isSelected = selected
            // The template's name serves as the accessibility label for its thumbnail.
            view.contentDescription = template.getName(view.context)
            view.setOnClickListener { onClick() }
        }

        override fun equals(other: Any?) =
            other is TemplateModel && other.template == template && other.selected == selected

        override fun hashCode() = template.hashCode() * 31 + selected.hashCode()
    }
}
