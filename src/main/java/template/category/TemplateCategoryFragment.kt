/*
 * Shows the templates of one category, passed under "KEY_CATEGORY", optionally together with an
 * image under "KEY_IMAGE". On create the category is submitted to TemplateCategoryViewModel; the
 * categories it emits are merged with the image and the first category's items fill the grid.
 * Whether the category is a white-template category decides between a staggered and a regular
 * two-column grid. The back button runs onFirstLoad, which returns the view model's first category
 * as the activity result only when it holds more items than the argument did, then finishes. A
 * tapped template goes through the base selection flow, and the editor's result becomes this
 * activity's result.
 */
package template.category

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.action.PremiumViewModel
import util.DimensionUtils
import app.util.asTracker
import app.util.collectWhenCreated
import app.util.orFalse as isTrue
import args.optionalArg as createOptionalArg
import templates.isWhiteTemplateCategory
import mapping.applyRemovedImage
import org.koin.androidx.viewmodel.ext.android.viewModel
import ixvelio.app.remove.R
import app.binding.TemplateCategoryFragmentBinding as FragmentTemplateCategoryBinding
import ixvelio.app.remove.screen.preview.EditorPreviewActivity
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.screen.home.category.TemplateCategoryItemController
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData
import template.base.TemplateBaseFragment
import template.base.TemplateViewModel
import extensions.fastClick as setDebounceClickListener

class TemplateCategoryFragment : TemplateBaseFragment() {

    /**
     * Both getViewModel and getViewModel2 return this instance, so premium handling and category
     * loading share one model.
     */
    private val categoryViewModel: TemplateCategoryViewModel by viewModel()

    override fun getViewModel(): PremiumViewModel {
        return categoryViewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        categoryViewModel.categories.collectWhenCreated(viewLifecycleOwner, ::onCategoriesLoaded)
    }

    override fun onCategoriesLoaded(categories: List<MelvoVanHomeTemplateCategory>) {
        val removedImage = removedImageArg
        // Without an image argument the categories are used as they are; only the first category
        // is shown, and an empty list or null items give an empty grid.
        val list = if (removedImage != null) applyRemovedImage(categories, removedImage) else categories

        categoryController.items = list.firstOrNull()?.items.orEmpty()
    }

    override fun onFirstLoad() {
        // Example: the argument held 10 items and the view model's first category now holds 12, so
        // RESULT_OK is set with it under "data"; with 10 or fewer no result is set here, but the
        // activity still finishes.
        val destinationCategory = categoryViewModel.categories.value.firstOrNull()
        val selectedCategory = getCategoryArg()

        if (destinationCategory != null && selectedCategory != null) {
            val destinationCount = destinationCategory.items.orEmpty().size
            val selectedCount = selectedCategory.items.orEmpty().size

            if (destinationCount > selectedCount) {
                requireActivity().setResult(
                    Activity.RESULT_OK,
                    Intent().putExtras(bundleOf("data" to destinationCategory)),
                )
            }
        }

        requireActivity().finish()
    }

    /**
     * Lazy, so the argument is read on first use, after arguments are attached; the white flag is
     * fixed from then on.
     */
    private val categoryController by
        lazy {
            TemplateCategoryItemController(getCategoryArg()?.isWhiteTemplateCategory.isTrue())
        }

    private val analyticsTracker = AnalyticsTracker
    lateinit var binding: FragmentTemplateCategoryBinding
    /**
     * Read from the fragment arguments under the keys that defaultPickerConfig writes; a missing
     * key yields null.
     */
    private val removedImageArg by createOptionalArg<RemovedImageData>("KEY_IMAGE")
    private val selectedCategoryArg by createOptionalArg<MelvoVanHomeTemplateCategory>("KEY_CATEGORY")

    override fun getViewModel2(): TemplateViewModel {
        return categoryViewModel
    }

    /**
     * Uses binding, so this must run after onCreateView has set it; the super call also registers
     * the base picker launcher.
     */
    override fun setupBackPress() {
        super.setupBackPress()

        val category = getCategoryArg()

        // White categories get a staggered two-column grid with 4dp right padding and a 12dp
        // horizontal divider; all others get a GridLayoutManager with 16dp on both sides.
        if ((category?.let { it.isWhiteTemplateCategory }).isTrue()) {
            binding.rcvList.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            binding.rcvList.setItemSpacingDp(12)
            binding.rcvList.setPadding(
                DimensionUtils.dpToPx(16f),
                binding.rcvList.paddingTop,
                DimensionUtils.dpToPx(4f),
                DimensionUtils.dpToPx(16f),
            )
            binding.rcvList.addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL).apply {
                    // The !! throws if the divider drawable cannot be loaded.
                    setDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.divider_horizontal_12dp)!!
                    )
                }
            )
        } else {
            binding.rcvList.layoutManager = GridLayoutManager(requireContext(), 2)
            binding.rcvList.setItemSpacingDp(12)
            binding.rcvList.setPadding(
                DimensionUtils.dpToPx(16f),
                binding.rcvList.paddingTop,
                DimensionUtils.dpToPx(16f),
                DimensionUtils.dpToPx(16f),
            )
        }

        // Null items from the controller are ignored; each other item goes through the base
        // selection flow.
        categoryController.callback = { item, _ -> item?.let { onTemplateSelected(it) } }
        binding.rcvList.setController(categoryController)
    }

    /**
     * Reads the editor's "uri", as the base does. The result is set on this activity, which then
     * finishes.
     */
    override fun handleResultIntent(data: Intent?) {
        val resultUri = data?.getParcelableExtra<Uri>("uri") ?: return
        activity?.setResult(
            Activity.RESULT_OK,
            EditorPreviewActivity.buildImagePickerIntent(resultUri, "remove_background"),
        )
        activity?.finish()
    }

    fun loadCategory() {
        val category = getCategoryArg()
        // With no category argument nothing is submitted, so the grid only shows what the view
        // model already holds.
        if (category != null) {
            categoryViewModel.submitCategory(category)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, not onViewCreated, so the category is submitted once per fragment
        // instance rather than on every view recreation.
        loadCategory()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTemplateCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter and the recycled view pool are released before super so the list holds no
        // view holders past the view's lifetime.
        binding.rcvList.adapter = null
        binding.rcvList.recycledViewPool.clear()
        binding.rcvList.setRecycledViewPool(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back runs the same path as onFirstLoad: an optional result, then finish.
        binding.ibBack.setDebounceClickListener { onFirstLoad() }
        // With no category argument the title is empty.
        binding.tvTitle.text = getCategoryArg()?.titleName.orEmpty()
        analyticsTracker.asTracker().track()
    }

    fun getCategoryArg(): MelvoVanHomeTemplateCategory? {
        return selectedCategoryArg
    }

    companion object {
        /** The arguments this screen reads: the removed image and the category to show. */
        fun defaultPickerConfig(image: RemovedImageData?, category: MelvoVanHomeTemplateCategory): Bundle =
            bundleOf("KEY_IMAGE" to image, "KEY_CATEGORY" to category)
    }
}
