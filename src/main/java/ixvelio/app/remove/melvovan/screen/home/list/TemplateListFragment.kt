/*
 * Hosts a template picker with two lists: a category strip and a two-column staggered grid holding
 * every category's templates, flattened in category order. Categories passed as arguments are
 * written into the view model's categories flow before load(). onCategoriesLoaded then fills both
 * controllers and scrolls the grid to the selected category. Choosing a template puts it in the
 * activity result under "selectedTemplate" and finishes the activity through onFirstLoad. The view
 * model is built lazily by StockLazyInitializer and returned by both getViewModel overrides.
 */
package ixvelio.app.remove.melvovan.screen.home.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import app.binding.FragmentTemplateListBinding
import views.ViewFinder as ViewBindingUtils
import restyle.ViewAction
import android.os.Parcelable as State
import kotlinx.coroutines.launch
import dimension.dp
import template.base.TemplateBaseFragment
import template.base.TemplateViewModel
import ixvelio.app.remove.melvovan.screen.home.list.HomeListViewModel as TemplateListViewModel
import app.bundle.argument
import androidx.core.os.bundleOf
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.photoeditor.filter.LoadMoreCallback
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery.GalleryProvider
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic.TemplateScrollListener
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock.StockLazyInitializer
import app.typed.setClickListener
import app.util.event
import ut.EventTracker
import app.action.PremiumViewModel
import kotlin.math.abs
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData
import mapping.applyRemovedImage

class TemplateListFragment : TemplateBaseFragment() {

    lateinit var binding: FragmentTemplateListBinding
    private val eventTracker = EventTracker
    /**
     * Set to null after its first use in onCategoriesLoaded, so later loads scroll to the first
     * category instead.
     */
    private var selectedCategoryId: String? by argument("selectedCategory")
    private val categories: List<MelvoVanHomeTemplateCategory>? by argument("categories")
    private val removedImage: RemovedImageData? by argument("rmbg")

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so all reads are expected on a single thread.
     */
    val listViewModelLazy: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.NONE, StockLazyInitializer(this, GalleryProvider(10, this), 6))

    /**
     * A ClassCastException results if the initializer produces anything other than a
     * HomeListViewModel.
     */
    val templateListViewModel: TemplateListViewModel
        get() = listViewModelLazy.value as TemplateListViewModel

    override fun getViewModel(): PremiumViewModel = templateListViewModel
    override fun getViewModel2(): TemplateViewModel = templateListViewModel

    val categoryController: TemplateCategoryController by lazy { TemplateCategoryController() }

    val templateController: TemplateController by lazy { TemplateController() }

    /**
     * Reset to false at the start of every scrollToPosition call.
     */
    var pendingScroll = false

    var pendingState: State? = null

    /**
     * Finishes the hosting activity; openEditor calls this after setting the result.
     */
    override fun onFirstLoad() {
        requireActivity().finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val savedCategories = categories
        if (savedCategories != null) {
            val categoriesFlow = templateListViewModel.categories
            // Compare-and-set retry loop: it reads the current value and replaces it with the
            // argument list, retrying if another writer changed the flow in between.
            while (true) {
                val current = categoriesFlow.value
                if (categoriesFlow.compareAndSet(current, savedCategories)) {
                    break
                }
            }
        }
        // Called after seeding, so the flow already holds the argument list when load() runs.
        templateListViewModel.load()
    }

    /**
     * Wires both recycler views through binding, which is lateinit; calling this before
     * onCreateView assigns binding throws.
     */
    override fun setupBackPress() {
        super.setupBackPress()
        categoryController.callback = ListCallback(this, 0)
        binding.rcvCategory.apply {
            setItemSpacingDp(8)
            setController(categoryController)
        }
        binding.rcvList.run {
            // Two vertical columns; GAP_HANDLING_NONE keeps the manager from moving items to fill
            // gaps.
            layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
            setItemSpacingDp(12)
            val horizontalMargin = 16f.dp.toInt()
            // Padding is 16dp on the left and bottom and 4dp on the right; the top keeps its
            // current value.
            setPadding(horizontalMargin, paddingTop, 4f.dp.toInt(), horizontalMargin)
            addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL).apply {
                    // The !! throws if the divider drawable cannot be loaded.
                    setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_horizontal_12dp)!!)
                }
            )
            templateController.callback = ListCallback(this@TemplateListFragment, 1)
            setController(templateController)
            addOnScrollListener(TemplateScrollListener(this@TemplateListFragment, 1))

            // Set after setController; the controller passes it only to the last row when that row
            // is non-white.
            templateController.loadMoreCallback = LoadMoreCallback(this@TemplateListFragment, 16)
        }
    }

    override fun onCategoriesLoaded(loaded: List<MelvoVanHomeTemplateCategory>) {
        // With a removed image, each template is laid out for it first.
        val categories = removedImage?.let { applyRemovedImage(loaded, it) } ?: loaded
        categoryController.items = categories
        // Flattens in category order, so categories A with 2 templates and B with 3 give 5 rows
        // with A's first. A null items list contributes no rows, and a null section becomes an
        // empty string.
        templateController.items = categories.flatMap { category ->
            category.items.orEmpty().map {
                TemplateItem(category.id, category.section.orEmpty(), it)
            }
        }
        // With no stored selection and an empty list, this returns without selecting or scrolling
        // anything.
        val selectedId = selectedCategoryId ?: categories.firstOrNull()?.id ?: return
        selectedCategoryId = null
        // Runs in lifecycleScope, so the coroutine is cancelled if the fragment's lifecycle is
        // destroyed before it runs.
        lifecycleScope.launch {
            val index = categories.indexOfFirst { it.id == selectedId }
            // An id that is not among the loaded categories leaves both the selection and the
            // scroll position unchanged.
            if (index >= 0) {
                val category = categories[index]
                categoryController.selectedItem = category
                scrollToPosition(category, index)
            }
        }
    }

    /**
     * Both flags are ignored; every chosen template becomes the activity's RESULT_OK extra.
     */
    override fun openEditor(template: Template, isNewTemplate: Boolean, isFromHistory: Boolean) {
        requireActivity().setResult(
            Activity.RESULT_OK,
            Intent().putExtras(bundleOf("selectedTemplate" to template))
        )
        onFirstLoad()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_template_list, container, false)
        // missingId is advanced before each lookup, so the exception names the first required view
        // that was not found.
        var missingId = R.id.ibBack
        val ibBack = ViewBindingUtils.findChildViewById(R.id.ibBack, view) as ImageButton?
        if (ibBack != null) {
            missingId = R.id.rcv_category
            val rcvCategory = ViewBindingUtils.findChildViewById(R.id.rcv_category, view) as EpoxyRecyclerView?
            if (rcvCategory != null) {
                missingId = R.id.rcvList
                val rcvList = ViewBindingUtils.findChildViewById(R.id.rcvList, view) as EpoxyRecyclerView?
                if (rcvList != null) {
                    missingId = R.id.toolbar
                    val toolbar = ViewBindingUtils.findChildViewById(R.id.toolbar, view) as Toolbar?
                    if (toolbar != null) {
                        // Throws ClassCastException if the layout's root is not a LinearLayout.
                        val root = view as LinearLayout
                        binding = FragmentTemplateListBinding(root, ibBack, rcvCategory, rcvList, toolbar, 7)
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ibBack.setClickListener(ViewAction(this, 8))
        // Sends a tracking event every time the view is created.
        eventTracker.event().send()
    }

    /**
     * Scrolls the template list to the middle of the given category's templates; smoothly when the
     * category is next to the currently selected one.
     */
    fun scrollToPosition(category: MelvoVanHomeTemplateCategory, index: Int) {
        pendingScroll = false
        // Index of the currently selected category; it falls back to 0 when nothing is selected or
        // the selection is no longer in items.
        val selectedIndex = categoryController.selectedItem?.let {
            categoryController.items.indexOf(it)
        }?.takeIf { it >= 0 } ?: 0
        val rcv = binding.rcvList
        val spanCount = (rcv.layoutManager as StaggeredGridLayoutManager).spanCount

        val items = templateController.items
        // Both bounds use the grid's flattened rows, so categories with no templates return early
        // without scrolling.
        val lastOfCategory = items.indexOfLast { it.category == category.id }
        if (lastOfCategory < 0) return
        val firstOfCategory = items.indexOfFirst { it.category == category.id }
        if (firstOfCategory < 0) return
        // Aims one span-count before the midpoint of the category's rows. For rows 10 to 19 with 2
        // spans: (10+19)/2 - 2 = 12. For rows 0 to 2 the result is 1 - 2, which is clamped to 0.
        val lastByPosition = ((firstOfCategory + lastOfCategory) / 2 - spanCount).coerceAtLeast(0)
        // The same or an adjacent category (a difference of 0 or 1) scrolls smoothly; farther
        // jumps move there at once.
        if (abs(index - selectedIndex) <= 1) {
            rcv.smoothScrollToPosition(lastByPosition)
        } else {
            rcv.scrollToPosition(lastByPosition)
        }
    }
}
