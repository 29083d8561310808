/*
 * Runs the enhance editor: the binding and a MediaViewModel are created lazily, and onCreate wires
 * the buttons, a horizontal face list through FacesController, the before/after slider, the event
 * flow and the enhanceState flow that enables the enhance button. setupViews finishes with the
 * result file's URI after updating saved-image counters, and back with unsaved changes asks for
 * confirmation first. The tutorial views in tutorialBinding may be absent, so every access to them
 * is null-safe.
 */
package ixvelio.app.remove.screen.enhance

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import com.facebook.appevents.k_2

import bindings.EnhanceBinding
import bindings.TutorialBinding

import contract.PickImageContract

import java.io.File

import enhance.BackDialogAction
import enhance.BackDialogDismissAction
import enhance.EnhanceActivityAction
import enhance.EnhanceClickListener
import enhance.EnhanceEvent
import enhance.EnhanceEventHandler
import enhance.EnhanceFlowAction
import enhance.MediaViewModel

import analytics.Analytics

import tg.AppContext

import ixvelio.app.remove.R
import ixvelio.app.remove.customview.EditorBottomBar

import app.imageutil.AppPrefs
import util.LifecycleFlowCollector

import base.ActivityViewModelInitializer
import app.action.BaseEditorActivity
import app.action.PremiumViewModel
import app.action.BaseActivity

import lazyinit.EnhanceBindingInitializer

import results.AutoAiToolCallback

import collector.ResultCollector

import functions.Consumer
import outcome.ErrorKind
import common.EnhanceEventBase

import flowops.FlowOperators

import kotlinx.coroutines.launch

import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as d_2

class EnhanceImageActivity :
    BaseEditorActivity(),
    EnhanceListener,
    ResultCollector {

    /**
     * May be null; each use below goes through ?., so tutorial calls do nothing when it is absent.
     */
    var tutorialBinding: TutorialBinding? = null

    /**
     * Assigned in onCreate before the recycler gets it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var faceController: FacesController

    /**
     * Both delegates skip locking with LazyThreadSafetyMode.NONE, so they must be read only on the
     * main thread; the binding is first built by setContentView in onCreate.
     */
    private val bindingDelegate: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.NONE, EnhanceBindingInitializer(this, 6))
    private val viewModelDelegate: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.NONE, ActivityViewModelInitializer(this, 10))

    /**
     * Holds the three option labels set in onCreate; while empty, showEnhanceHint changes no
     * views.
     */
    private var resultViews: List<TextView> = emptyList()

    /**
     * registerForActivityResult must be called before the activity is STARTED; as a property
     * initializer it runs at construction, which meets that.
     */
    val imagePickerLauncher = registerForActivityResult(PickImageContract(), AutoAiToolCallback(this, 22))

    val binding: EnhanceBinding
        get() = bindingDelegate.value as EnhanceBinding

    val viewModel: MediaViewModel
        get() = viewModelDelegate.value as MediaViewModel

    /**
     * The same MediaViewModel instance serves both base-class roles, as the premium model and as
     * the editor delegate.
     */
    override fun getActivityViewModel(): PremiumViewModel = viewModel

    override fun getEditorDelegate(): MediaViewModel = viewModel

    override fun getBottomBar(): EditorBottomBar {
        return binding.bottomBar
    }

    /**
     * Only EnhanceEvent is handled; other events and null fail the is check and are ignored.
     */
    override fun onEvent(event: EnhanceEventBase?) {
        if (event is EnhanceEvent) {
            MediaViewModel.handleFaceSelected(viewModel, event.item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This first read of binding builds it through EnhanceBindingInitializer, before any other
        // view is touched.
        setContentView(binding.root)

        // The listener is set before the recycler gets the controller.
        faceController = FacesController(this).also {
            it.setListener(this)
        }
        binding.recycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recycler.setController(faceController)

        binding.btnClose.setOnClickListener(EnhanceClickListener(this, 0))
        binding.btnEnhance.setOnClickListener(EnhanceClickListener(this, 1))
        binding.btnGallery.setOnClickListener(EnhanceClickListener(this, 2))
        // onEachIndexed returns the same list after labelling each view with idx + 1, so tvResult3
        // shows option title 3.
        resultViews = listOf(binding.tvResult1, binding.tvResult2, binding.tvResult3).onEachIndexed { idx, view ->
            view.text = getString(R.string.editor_enhance_option_title, idx + 1)
        }
        binding.btnCompare.setOnClickListener(EnhanceClickListener(this, 3))
        binding.btnRetry.setOnClickListener(EnhanceClickListener(this, 4))
        binding.selector.setListener(this)
        // The slider shows the picture, and the enhanced one beside it once it is composed.
        binding.beforeAfterSlider.listener = this
        // The before image is set only when mainImagePath is non-null.
        viewModel.mainImagePath?.let { binding.beforeAfterSlider.setBeforeImage(it) }
        viewModel.resultPath.observe(this) { binding.beforeAfterSlider.showImage(it, true) }

        setupBottomBar(binding.bottomBar, R.string.service_enhance_title)
        val events = viewModel.events
        val eventFlow = FlowOperators.onEachEvent(EnhanceEventHandler(this, null), events)
        LifecycleFlowCollector(this, eventFlow, EnhanceFlowAction(2, null))

        // repeatOnLifecycle collects while the activity is at least STARTED, cancels on stop and
        // restarts on the next start, so the button follows enhanceState only while the activity
        // is visible.
        e_2.z0(this).launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.enhanceState
                    .collect { enableEnhance ->
                        binding.btnEnhance.isEnabled = enableEnhance
                    }
            }
        }

        // analytics
        val launchBundle = Bundle()
        Analytics.getInstance().tracker.zzy("EDITOR_ENHANCE_LAUNCH", launchBundle)
        // Read, add one, write back: each launch raises the stored open count by one.
        val openCount = AppPrefs.getInt(AppContext.get(), "OPEN_ENHANCE_IMAGE_COUNT") + 1
        AppPrefs.putInt(AppContext.get(), openCount, "OPEN_ENHANCE_IMAGE_COUNT")
        viewModel.updateWatermark()
    }

    override fun onBackPressed() {
        // analytics
        val bundle = Bundle()
        Analytics.getInstance().tracker.zzy("EDITOR_ENHANCE_CLICK_BACK", bundle)

        // Only unsaved changes raise the confirm dialog; otherwise back proceeds at once.
        if (viewModel.hasUnsavedChanges) {
            val message = getString(R.string.popup_back_body)
            BaseActivity.showConfirmDialogDefaults(
                this, null, message, null, BackDialogAction(this, 0), BackDialogDismissAction.INSTANCE, 13
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun showEnhanceHint() {
        super.showEnhanceHint()
        // All labels are enabled, then the first is disabled, so with three labels option 1 is off
        // and options 2 and 3 are on.
        resultViews.forEach { it.isEnabled = true }
        resultViews.firstOrNull()?.isEnabled = false
        val model = viewModel
        // The hint loads in the scope returned by k_2.x(model).
        k_2.x(model).launch {
            model.loadEnhanceHint()
        }
    }

    override fun showErrorDialog(errorType: ErrorKind, title: String?, callback: Consumer<Int>?) {
        super.showErrorDialog(errorType, title, callback)
        // The retry button appears only for NETWORK and API errors, and nothing here hides it
        // again.
        if (errorType == ErrorKind.NETWORK || errorType == ErrorKind.API) {
            binding.btnRetry.isVisible = true
        }
    }

    override fun setupViews() {
        val model = viewModel
        // Returns early when the result is null or empty, so nothing is counted and the activity
        // stays open.
        val path = (model.result.state.value as String?)
            .takeIf { !it.isNullOrEmpty() } ?: return

        // The shared image count rises only when the watermark is off.
        if (!model.watermarkEnabled.value) {
            AppPrefs.setImageCount(AppPrefs.getImageCount() + 1)
        }
        val savedCount = AppPrefs.getInt(AppContext.get(), "SAVED_ENHANCE_IMAGE_COUNT") + 1
        AppPrefs.putInt(AppContext.get(), savedCount, "SAVED_ENHANCE_IMAGE_COUNT")
        val uri = Uri.fromFile(File(path))
        finishWithResult(uri, "enhance_image")
    }

    /** The before/after slider could not show the enhanced image: the error dialog offers a retry. */
    fun onEnhanceFailure() {
        // ErrorKind.API makes showErrorDialog above reveal the retry button.
        showErrorDialog(ErrorKind.API, null, null)
    }

    fun hideTutorial() {
        tutorialBinding?.root?.visibility = View.GONE
        c_2.setStatusBarColor(this, android.R.color.transparent, true)
    }

    fun showSelectModelTutorial() {
        // The flag is written first, so the tutorial counts as shown even when tutorialBinding is
        // null.
        AppPrefs.putBoolean(AppContext.get(), "SHOWN_ENHANCE_MODELS_TUTORIAL", true)
        val bundle = Bundle()
        Analytics.getInstance().tracker.zzy("TUTORIAL_VIEW_SELECT_MODEL_LAUNCH", bundle)
        tutorialBinding?.option1?.text = getString(R.string.editor_enhance_option_title, 1)
        tutorialBinding?.option2?.text = getString(R.string.editor_enhance_option_title, 2)
        tutorialBinding?.option3?.text = getString(R.string.editor_enhance_option_title, 3)
        tutorialBinding?.option1?.setOnClickListener(EnhanceClickListener(this, 7))
        tutorialBinding?.option2?.setOnClickListener(EnhanceClickListener(this, 8))
        tutorialBinding?.option3?.setOnClickListener(EnhanceClickListener(this, 9))
        (tutorialBinding?.selectModelGroup as Group?)?.visibility = View.VISIBLE
        (tutorialBinding?.introGroup as Group?)?.visibility = View.GONE
        val nextButton = tutorialBinding?.nextButton as Button?
        if (nextButton != null) {
            // Anchor the button next to the second guide line
            val layoutParams = nextButton.layoutParams
                ?: throw NullPointerException("null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams")
            // d_2 is ConstraintLayout.LayoutParams, so the button must sit directly in a
            // ConstraintLayout or the cast throws ClassCastException.
            val constraintParams = layoutParams as d_2
            constraintParams.bottomToTop = R.id.line2
            constraintParams.startToStart = R.id.line2
            constraintParams.marginStart = resources.getDimensionPixelSize(R.dimen.margin_2)
            // A bias of 0 keeps the button at its start constraint, line2.
            constraintParams.horizontalBias = 0.0f
            nextButton.layoutParams = constraintParams
        }
        tutorialBinding?.message?.setText(R.string.tutorial_enhance_button_select_model)
        (tutorialBinding?.nextButton as Button?)?.setText(R.string.common_finish)
        (tutorialBinding?.nextButton as Button?)?.setOnClickListener(EnhanceClickListener(this, 10))
        // A tap on the tutorial backdrop goes to EnhanceClickListener 11, apart from the option
        // and next taps.
        tutorialBinding?.root?.setOnClickListener(EnhanceClickListener(this, 11))
    }
}
