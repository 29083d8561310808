/*
 * Runs the cutout home screen: an Epoxy list of template categories built around the
 * removed-background image, plus color, cutout and close buttons. onCreate clears the cutout cache
 * and binds the optional "item" argument into the view model. onCreateView inflates the layout,
 * builds the binding and attaches the controller. setupBackPress wires the controller callbacks
 * and click listeners, starts category loading and registers the three result launchers. The view
 * model's removedImage drives the rest: null finishes the activity, and category items are built
 * only while it is set.
 */
package app.melvovan.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.binding.FetchCampaignsTask
import app.typed.FragmentScope
import app.util.AppUtils
import ixvelio.app.remove.R
import ixvelio.app.remove.base.ContainerFragmentActivity
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.screen.home.MelvoVanRemoveBackgroundItem
import ixvelio.app.remove.melvovan.screen.home.view.HomeCutoutEpoxyController
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData
import template.base.TemplateBaseFragment
import template.category.TemplateCategoryFragment

class HomeCutoutFragment : TemplateBaseFragment() {

    /**
     * Renames the property's JVM getter, which would otherwise also be getViewModel() and clash
     * with the override below.
     */
    @get:JvmName("cutoutViewModel")
    private val viewModel: HomeCutoutViewModel by viewModel()
    /**
     * Scoped to the host activity, so fragments of the same activity share one instance.
     */
    private val sharedViewModel: MelvoVanSharedViewModel by activityViewModel()
    private val preferences: MelvoVanPreferences by inject()
    private val analytics = MelvoVanAnalytics

    /**
     * Assigned only in onCreateView; reading it earlier, for example from setupBackPress before
     * the view exists, throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FetchCampaignsTask
    /**
     * Created once per fragment instance and kept across view recreation; each onCreateView
     * attaches it to the new RecyclerView.
     */
    private val controller: HomeCutoutEpoxyController by lazy { HomeCutoutEpoxyController() }

    /**
     * Optional argument under the key "item" with a null default; onCreate binds it only when
     * present.
     */
    private val item: MelvoVanRemoveBackgroundItem? by ParcelableArgumentDelegate<MelvoVanRemoveBackgroundItem>("item", null)

    /**
     * Assigned at the end of setupBackPress; any callback that launches one before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var galleryLauncher: ActivityResultLauncher<Intent?>
    private lateinit var cameraLauncher: ActivityResultLauncher<Intent?>
    private lateinit var templateCategoryLauncher: ActivityResultLauncher<Intent?>

    override fun getViewModel(): HomeCutoutViewModel = viewModel

    override fun observeViewModel() {
        super.observeViewModel()
        // Tied to the view lifecycle, so observation stops when the view is destroyed.
        AppUtils.observe(getViewModel().removedImage, viewLifecycleOwner) { removedData ->
            checkBgNull(removedData)
        }
    }

    override fun setupBackPress() {
        super.setupBackPress()
        observeRemovedImage()

        // Item taps and "see all" both go to openTemplateCategory with the tapped category.
        getCutoutController().setCallback {
            openTemplateCategory(it)
        }

        getCutoutController().setSeeAllCallback {
            openTemplateCategory(it)
        }

        getCutoutController().setMoreCallback {
            CutoutUtils.openTemplatePicker(
                context = requireContext(),
                launcher = templateCategoryLauncher,
                bitmap = getViewModel().removedImage.value
            )
        }

        FragmentScope.setClickListener(binding.icColor) {
            CutoutUtils.openCutoutColorPicker(requireActivity())
        }

        getCutoutController().setTopActionCallback {
            CutoutUtils.openImagePicker(requireContext(), galleryLauncher)
        }

        // Runs in the view's scope, so loading is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            LoadCategoriesTask(this@HomeCutoutFragment)
        }

        FragmentScope.setClickListener(binding.ivClose) {
            requireActivity().finish()
        }

        getCutoutController().setGenerateBackgroundCallback {
            CutoutUtils.openGenerateBackground(requireContext(), cameraLauncher)
        }

        FragmentScope.setClickListener(binding.icCutout) {
            CutoutUtils.openCutoutEditor(requireActivity())
        }

        // Registered last, after every callback that refers to the launchers has been set.
        setupLaunchers()
    }

    private fun checkBgNull(removedData: RemovedImageData?) {
        // Only a null value acts; any non-null image leaves the screen unchanged.
        if (removedData == null) {
            requireActivity().finish()
        }
    }

    private fun observeRemovedImage() {
        // Uses the fragment's scope rather than the view's, so it outlives view recreation until
        // the fragment is destroyed.
        lifecycleScope.launch { ObserveRemovedImageTask(this@HomeCutoutFragment) }
    }

    override fun onCategoriesLoaded(categories: List<MelvoVanHomeTemplateCategory>) {
        // Categories that arrive while the image is still null are dropped, not queued; the list
        // keeps its previous items.
        val value = getViewModel().removedImage.value ?: return
        getCutoutController().setItems(CutoutUtils.buildHomeItems(categories, value))
    }

    private fun openTemplateCategory(value: MelvoVanHomeTemplateCategory) {
        val intent = ContainerFragmentActivity.build(
            requireContext(),
            TemplateCategoryFragment::class.java,
            TemplateCategoryFragment.defaultPickerConfig(
                getViewModel().removedImage.value,
                value
            )
        )
        // The result returns to the third callback in setupLaunchers, which passes it straight to
        // ProcessImageTask.
        templateCategoryLauncher.launch(intent)
    }

    private fun setupLaunchers() {
        galleryLauncher = this.registerForActivityResult(
            ImagePickerEventHandler()
        ) {
            // Gallery picks use the defaults: no cache save, no refresh.
            processImage(it)
        }
        cameraLauncher = this.registerForActivityResult(
            ImagePickerEventHandler()
        ) {
            // Only camera results are saved to the cache.
            processImage(it, saveToCache = true)
        }
        templateCategoryLauncher = this.registerForActivityResult(
            ImagePickerEventHandler()
        ) {
            viewLifecycleOwner.lifecycleScope.launch {
                ProcessImageTask(this@HomeCutoutFragment, it)
            }
        }
    }

    private fun processImage(it: Uri, saveToCache: Boolean = false, refresh: Boolean = false) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Cancelled with the view, so a result arriving during view teardown may not finish
            // processing.
            ProcessImageTask(this@HomeCutoutFragment, it, saveToCache, refresh)
        }
    }

    fun getCutoutController(): HomeCutoutEpoxyController {
        return controller
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cache is cleared both here and in onDestroy, bracketing the fragment's lifetime.
        CutoutUtils.clearCache()
        item?.let {
            getViewModel().bindItem(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.melvovan_fragment_home_template, container, false)

        // Every child of the layout is required; a missing one fails with its resource name.
        fun <T : View> requireChild(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Arguments are positional and must follow the constructor's order; the root cast throws
        // ClassCastException if the layout root is not a ConstraintLayout.
        binding = FetchCampaignsTask(
            view as ConstraintLayout,
            requireChild<ShapeableImageView>(R.id.cutout_image),
            requireChild<CardView>(R.id.ic_color),
            requireChild<CardView>(R.id.ic_cutout),
            requireChild<ImageView>(R.id.iv_close),
            requireChild<ConstraintLayout>(R.id.layout_close),
            requireChild<ConstraintLayout>(R.id.layout_top),
            requireChild<EpoxyRecyclerView>(R.id.rcv_home_service),
            requireChild<TextView>(R.id.title)
        )
        binding.rcvHomeService.setController(getCutoutController())
        // Runs on every view creation, so recreating the view repeats the event.
        AppUtils.launchEventFor(analytics).onClick()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        CutoutUtils.clearCache()
    }

    /**
     * Left empty, so this override registers no back handler.
     */
    override fun registerBackHandler() {
    }
}
