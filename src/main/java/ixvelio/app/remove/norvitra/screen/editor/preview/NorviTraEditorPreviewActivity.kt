/*
 * Shows an editing preview for a passport photo. It reads a template and removed-background image
 * data from the launching intent, both required, and sizes the preview container to the template's
 * aspect ratio. The image data goes to RemoveViewModel for loading. The resumed hook wires the
 * adjust menu, slider, touch gestures, compare switch and buttons so they forward input to the
 * view model. The paused hook routes the view model's uiState and uiEvent values back into it. The
 * adjust controller's selection is shared with ClearSelectionError handling, which deselects it
 * and resyncs the slider value.
 */
package ixvelio.app.remove.norvitra.screen.editor.preview

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import analytics.AnalyticsProvider
import tg.AppContext
import app.action.BaseActivity
import app.bitmap.RemoteConfig
import databinding.PassportMakerEditorPreviewBinding
import editorpreview.ClearSelectionError
import app.remove.RemoveViewModel
import extensions.fastClick as onClick
import gesture.GestureHandler
import kotlinx.coroutines.launch
import prefs.isBooleanPref
import prefs.setAppPref
import ixvelio.app.remove.R
import ixvelio.app.remove.norvitra.data.PassportTemplate
import ixvelio.app.remove.norvitra.screen.editor.preview.adjust.AdjustMenuEpoxyController
import ixvelio.app.remove.norvitra.screen.editor.preview.adjust.AdjustItem
import ixvelio.app.remove.norvitra.screen.editor.preview.adjust.AdjustType
import ixvelio.app.remove.norvitra.screen.removebg.NorviTraRemovedImageData
import outcome.AdOutcome
import outcome.OutcomeEvent
import touch.PreviewTouchListener
import app.util.orFalse

class NorviTraEditorPreviewActivity : BaseActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so this must only be first read from one thread,
     * the main thread here.
     */
    private val removeViewModel: RemoveViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getTypedViewModel<RemoveViewModel>()
    }

    override fun getActivityViewModel(): RemoveViewModel = removeViewModel

    val binding: PassportMakerEditorPreviewBinding by lazy(LazyThreadSafetyMode.NONE) {
        PassportMakerEditorPreviewBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Each rotation and flip entry allows values from -180 to 180.
     */
    val adjustItems = listOf(
        AdjustItem(
            name = "rotate",
            icon = R.drawable.ic_adjust_rotate,
            type = AdjustType.ROTATE,
            minValue = -180f,
            maxValue = 180f
        ),
        AdjustItem(
            name = "flip_vertical",
            icon = R.drawable.ic_adjust_flip_vertical,
            type = AdjustType.FLIP_VERTICAL,
            minValue = -180f,
            maxValue = 180f
        ),
        AdjustItem(
            name = "flip_horizontal",
            icon = R.drawable.ic_adjust_flip_horizontal,
            type = AdjustType.FLIP_HORIZONTAL,
            minValue = -180f,
            maxValue = 180f
        )
    )

    /**
     * The only auto-light entry starts at 100 with a minimum of 0; maxValue is left to the
     * constructor's default.
     */
    val autoLightItems = listOf(
        AdjustItem(
            name = "auto_light",
            icon = R.drawable.ic_adjust_auto_light,
            type = AdjustType.AUTO_LIGHT,
            minValue = 0f,
            currentValue = 100f
        )
    )

    /**
     * Shared by the resumed hook, which attaches it to the menu list, and by both error handlers,
     * which clear its selection.
     */
    val adjustController by lazy { AdjustMenuEpoxyController(this) }

    override fun handleAdEvent(errorState: AdOutcome) {
        // A ClearSelectionError deselects the adjust item and re-sends the slider's current value
        // truncated to an Int, so 37.8 becomes 37 and the view model matches the visible slider.
        // Every other outcome goes to the base handling.
        if (errorState is ClearSelectionError) {
            adjustController.clearCurrentSelected()
            activityViewModel.setAdjustmentValue(binding.slider.value.toInt())
        } else {
            super.handleAdEvent(errorState)
        }
    }

    override fun handleAdError(errorState: OutcomeEvent) {
        // Only the selection is cleared here. Other events are not passed to the base class.
        if (errorState is ClearSelectionError) {
            adjustController.clearCurrentSelected()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.bumptech.glide.c_2.setStatusBarColor(this, R.color.ink100, true)
        setContentView(binding.root)
        // Both extras are mandatory, and the !! throws when the launching intent lacks either one.
        val template = intent.getParcelableExtra<PassportTemplate>("KEY_TEMPLATE")!!
        binding.previewContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // A template with width 35 and height 45 gives the ratio "35:45", so the container
            // keeps the template's proportions.
            dimensionRatio = "${template.width}:${template.height}"
        }
        with(activityViewModel) {
            val removeData =
                intent.getParcelableExtra<NorviTraRemovedImageData>("KEY_REMOVE_DATA")!!
            // The data is set on the view model before the load is launched with it.
            this@with.removedImageData = removeData
            com.facebook.appevents.k_2.x(this@with).launch {
                loadRemoveData(removeData)
            }
        }
        AnalyticsProvider.getAnalytics().logEvent(
            "PASSPORT_MAKER_PREVIEW_RESULT_LAUNCH",
            Bundle()
        )
    }

    override fun onPausedHook() {
        // Each uiState value is passed to setupExpression, and each uiEvent value is passed to
        // setupColorExpression.
        com.bumptech.glide.c_2.collectWithLifecycle(activityViewModel.uiState, this) {
            activityViewModel.setupExpression(it)
        }
        com.bumptech.glide.c_2.collectWithLifecycle(activityViewModel.uiEvent, this) {
            activityViewModel.setupColorExpression(it)
        }
    }

    override fun onResumedHook() {

        binding.rvAdjustMenu.setController(adjustController)
        // Slider values are sent as whole numbers with the fraction dropped.
        binding.slider.addOnChangeListener { _, value, _ ->
            activityViewModel.setAdjustmentValue(value.toInt())
        }
        binding.ivPreview.setOnTouchListener(PreviewTouchListener(this, GestureHandler()))
        binding.btnNext.onClick {
            activityViewModel.navigateTemplate(false)
        }
        binding.ivClose.onClick {
            finish()
        }
        binding.switchCompare.setOnCheckedChangeListener { _, isChecked ->
            activityViewModel.compareRemoveBG(isChecked)
        }
        binding.layoutTooltip.onClick {
            binding.layoutTooltip.visibility = View.GONE
            // Writing true here is what the check below reads on later resumes.
            AppContext.get().setAppPref("KEY_EDITOR_PREVIEW_TOOL_TIP", true)
        }
        // The tooltip stays hidden once it has been dismissed
        if (!AppContext.get()
                .isBooleanPref("KEY_EDITOR_PREVIEW_TOOL_TIP", false)
        ) {
            binding.layoutTooltip.visibility = View.VISIBLE
        }
        // The guideline shows only when the remote preview config flag resolves to true.
        binding.guideline.isVisible =
            RemoteConfig.norviTraPreviewConfig.showGuideline.orFalse()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
