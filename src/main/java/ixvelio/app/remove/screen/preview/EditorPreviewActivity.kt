/*
 * Hosts the image preview screen. It binds the canvas, tab bar, tool menu and filter slider, then
 * leaves the display of EditorViewModel's uiState to observer classes started under
 * repeatOnStarted, so they run only while the screen is started. The tool overrides turn a menu
 * choice into an Intent for a tool screen, in most cases carrying the sample-image flag, and
 * launch it through melvoVanEditorLauncher, whose result goes to PreviewResultCallback. A template
 * pick is gated on premium status, waits for removedImageData in uiState if needed, and then opens
 * the layer editor. Tab positions map to PreviewTab.entries by their order.
 */
package ixvelio.app.remove.screen.preview

import ixvelio.app.remove.screen.aiart.DismissibleStringLabel
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.action.BaseActivity
import app.binding.SuggestionFoundBinding
import coil.Coil
import coil.request.ImageRequest
import coil.size.ViewSizeResolver
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import crop.ImageCropper
import databinding.ActivityEditorPreviewBinding
import app.editor.preview.EditorViewModel
import app.editor.preview.EditorViewModelFactory
import app.editor.preview.PreviewFilterListener
import app.editor.preview.PreviewTab
import app.editor.preview.PreviewResultCallback
import app.editor.preview.awaitPreviewCoroutine
import app.editor.preview.ObserveEditorStateCoroutine
import app.editor.preview.ObserveTopBarCoroutine
import app.editor.preview.PreviewSecondaryObserver
import app.editor.preview.PreviewStateObserver
import app.editor.preview.PreviewTertiaryObserver
import app.ui.actions.ClickDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.dispatch2.MultiDispatchListener
import feature.FeatureEvent as PickupImageState
import app.imageutil.AppPrefs
import extensions.repeatOnStarted
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.aiart.AiArtActivity
import ixvelio.app.remove.screen.editor.RemoveObjectActivity
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity
import ixvelio.app.remove.screen.photoeditor.EditorActivity
import ixvelio.app.remove.screen.picker.ScreenIntentFactory
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoActivity
import ixvelio.app.remove.screen.removebg.RemoveBackgroundActivity
import ixvelio.app.remove.screen.restore.RestorationActivity
import ixvelio.app.remove.screen.restyle.RestyleActivity
import ixvelio.app.remove.screen.skywizard.SkyWizardActivity
import ixvelio.app.remove.melvovan.data.template.Template
import app.listeners.EditorUiStateHelper as MessagePosition
import app.listeners.SliderTouchDispatcher
import app.listeners.SliderValueDispatcher
import app.listeners.ViewStubHelper as SuggestionMessageController
import app.util.AppUtils

class EditorPreviewActivity : BaseActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate. NONE skips locking, so this
     * must only be read on the main thread.
     */
    val binding: ActivityEditorPreviewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEditorPreviewBinding.inflate(layoutInflater)
    }

    /**
     * Built through EditorViewModelFactory and scoped to this activity, so the same instance
     * survives a configuration change. getActivityViewModel returns it for BaseActivity and the
     * observer classes.
     */
    val viewModel: EditorViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, EditorViewModelFactory)[EditorViewModel::class.java]
    }

    var previewOverlay: SuggestionMessageController? = null
    /**
     * Registered as fields because result launchers must exist before the activity reaches
     * STARTED. All tool screens are launched through melvoVanEditorLauncher.
     */
    val melvoVanEditorLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            PreviewResultCallback(this, 0).onActivityResult(it)
        }
    val secondLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            PreviewResultCallback(this, 1).onActivityResult(it)
        }
    val thirdLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            PreviewResultCallback(this, 2).onActivityResult(it)
        }
    val fourthLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            PreviewResultCallback(this, 3).onActivityResult(it)
        }

    /**
     * Starts true and is cleared by the first updateSliderVisibility(true). Nothing in this class
     * sets it back.
     */
    var firstLaunch = true

    /**
     * Holds at most one pending wait for removedImageData. onTemplateSelected cancels the old wait
     * before starting a new one, so fast repeated picks open the editor once.
     */
    private var templateWaitJob: Job? = null

    /**
     * Events go to awaitPreviewCoroutine in lifecycleScope, so the work is cancelled when the
     * activity is destroyed.
     */
    override fun handleUiEvent(pickupImageState: PickupImageState) {
        lifecycleScope.launch {
            awaitPreviewCoroutine(pickupImageState)
        }
    }

    /**
     * Gives outside code a way into BaseActivity's own handling, which can't be reached with super
     * from outside the class. The override above does not call it.
     */
    fun forwardPickupState(pickupImageState: PickupImageState) = super.handleUiEvent(pickupImageState)

    /**
     * Along with the base dismissal, clears the view model's remove-text and wire state. Every
     * tool launcher below therefore resets that state too.
     */
    override fun dismissAllFragments() {
        super.dismissAllFragments()
        getActivityViewModel().resetRemoveTextWireState()
    }

    /**
     * Unlike the other tool launchers, this one adds no ARG_IS_SAMPLE_IMAGE extra.
     */
    override fun showRemoveObjectHint() {
        val intent = Intent(this, AiArtActivity::class.java)
        melvoVanEditorLauncher.launch(intent)
        dismissAllFragments()
    }

    override fun showEditorHint() {
        val intent = Intent(this, EditorActivity::class.java).apply {
            putExtra("ARG_IS_SAMPLE_IMAGE", isSampleImage)
        }

        melvoVanEditorLauncher.launch(intent)
        dismissAllFragments()
    }

    /**
     * Runs the base handling before it launches.
     */
    override fun showEnhanceHint() {
        super.showEnhanceHint()
        val intent = Intent(this, EnhanceImageActivity::class.java).apply {
            putExtra("ARG_IS_SAMPLE_IMAGE", isSampleImage)
        }

        melvoVanEditorLauncher.launch(intent)
        dismissAllFragments()
    }

    override fun showEditorHintAgain() {
        val intent = Intent(this, ProfilePhotoActivity::class.java).apply {
            putExtra("ARG_IS_SAMPLE_IMAGE", isSampleImage)
        }

        melvoVanEditorLauncher.launch(intent)
        dismissAllFragments()
    }

    override fun showRemoveBackgroundHint() {
        val intent = Intent(this, RemoveBackgroundActivity::class.java).apply {
            putExtra("ARG_IS_SAMPLE_IMAGE", isSampleImage)
        }

        melvoVanEditorLauncher.launch(intent)
        dismissAllFragments()
    }

    /**
     * Here the fragments are dismissed before the launch, not after it as in the other launchers.
     */
    override fun showRemoveObjectTip() {
        dismissAllFragments()
        val intent = Intent(this, RemoveObjectActivity::class.java).apply {
            putExtra("ARG_IS_SAMPLE_IMAGE", isSampleImage)
        }

        melvoVanEditorLauncher.launch(intent)
    }

    /**
     * Opens RestorationActivity. RestyleActivity is opened by showRestyleHintAgain.
     */
    override fun showRestyleHint() {
        val intent = Intent(this, RestorationActivity::class.java).apply {
            putExtra("ARG_IS_SAMPLE_IMAGE", isSampleImage)
        }
        melvoVanEditorLauncher.launch(intent)
        dismissAllFragments()
    }

    override fun showRestyleHintAgain() {
        super.showRestyleHintAgain()
        val intent = Intent(this, RestyleActivity::class.java).apply {
            putExtra("ARG_IS_SAMPLE_IMAGE", isSampleImage)
        }

        melvoVanEditorLauncher.launch(intent)
        dismissAllFragments()
    }

    override fun showSkyWizardHint() {
        val intent = Intent(this, SkyWizardActivity::class.java).apply {
            putExtra("ARG_IS_SAMPLE_IMAGE", isSampleImage)
        }

        melvoVanEditorLauncher.launch(intent)
        dismissAllFragments()
    }

    /**
     * While the bottom sheet dialog is added, nothing is requested.
     */
    override fun onStoppedHook() {
        if (bottomSheetDialog?.isAdded == true) {
            return
        }
        requestPermissionFor("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The actions view closes the screen with no result set.
        binding.actionsView.setOnClicksListener {
            finish()
        }
        binding.topAppBar.toolListener = DismissibleStringLabel(this, 2)
        binding.menuView.setSelectedTab(PreviewTab.TOOLS)
        binding.menuView.setCallbacks(PreviewFilterListener(this))

        // One tab per PreviewTab entry, in declaration order, so a tab's position equals the
        // entry's ordinal. updateSliderVisibility and EditorMenuView.setSelectedTab both depend on
        // this.
        val toolTypes = PreviewTab.entries
        binding.tabLayout.setTabs(toolTypes.map { getString(it.label) })
        binding.tabLayout.setOnTabSelectedCallback(
            MultiDispatchListener(
                13,
                toolTypes,
                this
            )
        )

        // Only "filters" preselects a tab. A null or any other value keeps the default selection.
        val openTab = intent.getStringExtra("service")
        when (openTab) {
            "filters" -> {
                binding.tabLayout.selectTab(
                    binding.tabLayout.getTabAt(toolTypes.indexOf(PreviewTab.FILTERS)),
                    true
                )
            }
        }

        // Loads the initial URI at the size of the canvas. The same URI is then handed to the
        // canvas as the comparison image.
        val imageLoader = Coil.imageLoader(this)
        val request = ImageRequest.Builder(this)
            .data(getActivityViewModel().getInitialUri())
            .size(ViewSizeResolver(binding.canvas, true))
            .build()
        imageLoader.enqueue(request)
        binding.canvas.setOriginalImage(getActivityViewModel().getInitialUri())
        // Returning true consumes ACTION_DOWN. Android then delivers the matching UP or CANCEL,
        // which hides the original again. If DOWN were not consumed, the original would stay
        // visible.
        binding.touchArea.setOnTouchListener { _, event ->
            // Holding the touch area shows the original image for comparison
            when (event.action) {
                MotionEvent.ACTION_DOWN -> binding.canvas.setOriginalImageVisible(true)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    binding.canvas.setOriginalImageVisible(false)
            }
            true
        }
        binding.closeButton.setOnClickListener {
            dismissAllFragments()
        }
        // The inflated message is bound as the top message that the state observer fills in.
        previewOverlay = SuggestionMessageController(
            binding.suggestionMessageViewStub,
            SuggestionFoundBinding::bind,
            MessagePosition.TOP,
            true,
            {},
            lifecycleScope,
            true
        )
        binding.sliderFilter.addListener(SliderValueDispatcher(this, 5))
        binding.sliderFilter.setListener(SliderTouchDispatcher(this, 3))

        // The screen's state observers (app/editor/preview), one stream each.
        repeatOnStarted(this) {
            ObserveEditorStateCoroutine(this@EditorPreviewActivity)()
        }
        AppUtils.collectWithLifecycle(
            getActivityViewModel().uiState.asStateFlow(),
            this,
            Lifecycle.State.CREATED
        ) {
        }
        repeatOnStarted(this) {
            ObserveTopBarCoroutine(this@EditorPreviewActivity)()
        }
        repeatOnStarted(this) {
            PreviewStateObserver(this@EditorPreviewActivity).run()
        }
        repeatOnStarted(this) {
            PreviewSecondaryObserver(this@EditorPreviewActivity).run()
        }
        repeatOnStarted(this) {
            PreviewTertiaryObserver(this@EditorPreviewActivity).run()
        }
        // The remove button erases the scanned text or wire mask (app.ui.actions.ClickDispatcher
        // kind 26).
        binding.removeButton.setOnClickListener(ClickDispatcher(this, 26))

        // Logged on every onCreate, which includes each recreation after a configuration change.
        Firebase.analytics.logEvent("PREVIEW_LAUNCH", Bundle())
    }

    /**
     * Runs on every resume, including a return from a tool screen or the premium screen.
     */
    override fun onResume() {
        super.onResume()
        getActivityViewModel().refresh()
    }

    override fun getActivityViewModel(): EditorViewModel {
        return viewModel
    }

    /**
     * A template is stored only if it is free or the user is premium. Otherwise the premium screen
     * opens with source "select_template" and the selection is left unchanged.
     */
    fun onTemplateSelected(template: Template) {
        if (AppUtils.booleanOrFalse(template.requiredPro) == false || AppPrefs.isPremium() == true) {
            getActivityViewModel().setSelectedTemplate(template)
            // Example: the pick arrives before background removal finishes, so removedImageData is
            // null. The job suspends on uiState until a state has non-null data, then opens the
            // editor. A StateFlow's first checks the current value too, so data that is already
            // present is not missed.
            if (getActivityViewModel().uiState.value.removedImageData == null) {
                templateWaitJob?.cancel()
                templateWaitJob = lifecycleScope.launch {
                    getActivityViewModel().uiState.first { it.removedImageData != null }
                    // Reads the selected template from uiState, not from this call's argument, so
                    // the latest selection is the one that opens.
                    openTemplateEditor()
                }
            } else {
                openTemplateEditor()
            }
        } else {
            startActivity(
                ScreenIntentFactory.buildPremiumIntent(
                    this,
                    "select_template",
                    null,
                    12
                )
            )
        }
    }

    /**
     * Returns without launching if either the selected template or the removed image is missing.
     * The layer matrixes are recomputed against the removed image before the template goes to the
     * layer editor, which gets the removed image under "rmbg" as the template list does.
     */
    fun openTemplateEditor() {
        val template = getActivityViewModel().uiState.value.selectedTemplate ?: return
        val removedImageData =
            getActivityViewModel().uiState.value.removedImageData ?: return
        // copy keeps every other field and replaces only calculatedLayerMatrixes.
        val adjustedTemplate =
            template.copy(
                calculatedLayerMatrixes = ImageCropper.calculate(
                    removedImageData,
                    template
                )
            )
        val intent =
            ScreenIntentFactory.buildLayerEditorIntent(
                this,
                adjustedTemplate,
                false,
                false
            ).putExtra("rmbg", removedImageData)
        melvoVanEditorLauncher.launch(intent)
    }

    /**
     * Example: isVisible is true and the selected tab is TOOLS. The slider and blur view are GONE
     * and the watermark is GONE. With isVisible false, both slider views are GONE and the
     * watermark follows watermarkEnabled.
     */
    fun updateSliderVisibility(isVisible: Boolean) {
        if (isVisible) {
            firstLaunch = false
        }
        val tool = PreviewTab.entries[binding.tabLayout.getSelectedTabPosition()]
        val isFilterTool = tool == PreviewTab.FILTERS
        binding.sliderFilter.visibility =
            if (isVisible && isFilterTool) View.VISIBLE else View.GONE
        binding.viewSliderBlur.visibility =
            if (isVisible && isFilterTool) View.VISIBLE else View.GONE

        // The result is nullable because the layout may have no watermark_container. Every use
        // below is a safe call.
        val watermarkView: View? = findViewById(R.id.watermark_container)
        if (isVisible) {
            watermarkView?.visibility = View.GONE
        } else {
            watermarkView?.visibility =
                if (getActivityViewModel().watermarkEnabled.value) View.VISIBLE else View.GONE
        }
    }

    companion object {
        const val NO_FLAGS = 0

        /** An editor's result for the screen that opened it: the picture ("uri") and the service it was made with. */
        fun buildImagePickerIntent(uri: Uri, service: String): Intent = Intent().putExtra("uri", uri).putExtra("service", service)
    }
}
