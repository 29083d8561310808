/*
 * Runs the remove-object editor screen: it puts the opening picture into the view model's
 * repository, wires the canvas (maskBrushLayer), the object list, the tool menus and the
 * tutorials, and turns their callbacks into view-model calls. The view model's screenState,
 * uiState and scanState flows are collected on the main thread and pushed onto the views.
 * Base-class events (Reload, Loading, RefreshPreview, Saved) start a reload, a removal, an object
 * fetch or the finish. refreshState rebuilds button visibility and enablement from the edit
 * history and the canvas history, so listeners that change selection or tools call it afterwards.
 * Tutorial and onboarding progress lives in preference flags that onCreate reads and that are
 * written when a step is dismissed or shown.
 */
package ixvelio.app.remove.screen.editor

import ixvelio.app.remove.screen.aiart.DismissibleStringLabel
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.c_2 as AppHelpers
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.binding.EditorBinding
import app.binding.EditorPreviewViewBinding
import outcome.OutcomeEvent as ComputeState
import app.dialog.TooltipHelper
import app.dialog.TooltipType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import removeobject.BatchViewModel
import ixvelio.app.remove.network.model.DetectObjectModel
import removeobject.Loading
import removeobject.MaskSelectionCallback
import removeobject.RemoveObjectState
import removeobject.RefreshPreview
import removeobject.Reload
import removeobject.RemoveQuality
import removeobject.Saved
import brush.BrushType as SelectionStyle
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.EditorBottomBar
import tg.AppContext
import app.imageutil.AppPrefs
import app.bitmap.BitmapUtils
import app.action.BaseEditorActivity
import app.action.PremiumViewModel
import app.action.showDialog
import app.listeners.EditorUiStateHelper
import app.listeners.RemoveObjectTool
import ze.AutoAiToolCallback
import app.listeners.CounterState as SaveButtonState
import app.listeners.ViewStubHelper

/**
 * Remove Object
 */
class RemoveObjectActivity : BaseEditorActivity() {

    val tag = "RemoveObjectActivity"

    /**
     * Created on first use on the main thread, so no locking is needed; the same instance also
     * serves as the premium view model and the editor delegate.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[BatchViewModel::class.java]
    }

    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { EditorBinding.inflate(layoutInflater) }

    /**
     * Stays null until the tutorial stub is inflated; every use below goes through ?. so calls
     * made before inflation do nothing.
     */
    @JvmField
    var tutorialBinding: EditorPreviewViewBinding? = null
    var suggestionMessageHelper: ViewStubHelper? = null
    var superEraseTooltipHelper: ViewStubHelper? = null
    var turnOnSuperEraseHelper: ViewStubHelper? = null

    fun getBinding(): EditorBinding = viewBinding

    override fun getActivityViewModel(): PremiumViewModel = getEditorDelegate()

    override fun getBottomBar(): EditorBottomBar = getBinding().bottomBar

    override fun getEditorDelegate(): BatchViewModel = viewModel

    /**
     * A missing session id becomes an empty string, so analytics still gets a value.
     */
    fun getSessionId(): String = getEditorDelegate().sessionId.orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getBinding().root)
        // The picture the picker opened the screen with ("uri"), or else the temp image the editor
        // preview copied before opening it, is what the first scan sends.
        val repository = getEditorDelegate().repository
        // The repository lives in the view model, so after the activity is recreated it already
        // holds the decoded picture and the intent is not decoded again.
        if (repository.image == null) repository.image = (intent.getParcelableExtra<Uri>("uri") ?: BitmapUtils.getTempImageFile().takeIf { it.exists() }?.let { Uri.fromFile(it) })?.let { BitmapUtils.decodeSampledBitmap(it, 5500) }
        // Runs once before any listener fires, so the buttons start in a state that matches the
        // history.
        refreshState()

        if (intent.getStringExtra("tab").orEmpty() != "auto_ai") {
            // The tutorial opens when either the Auto AI flag or the brush flag is still unset,
            // and is skipped when the screen opens straight on the auto_ai tab.
            if (!AppPrefs.getBooleanPref(AppContext.get(), "SHOWN_AI_TUTORIAL", false) ||
                !AppPrefs.getBooleanPref(AppContext.get(), "show_brush", false)
            ) {
                // A ViewStub can be inflated only once, so the binding and the Got-it handler are
                // set up in the inflate listener, and a later pass only shows the overlay again.
                if (tutorialBinding == null) {
                    getBinding().stubTutorial.setOnInflateListener { _, inflated ->
                        tutorialBinding = EditorPreviewViewBinding.bind(inflated)
                        showAutoAiTutorial()
                        tutorialBinding?.btnGotIt?.setOnClickListener {
                            // The step is told apart by the brush group's visibility. If neither
                            // flag is set, the first tap sees the Auto AI step and show_brush
                            // false, so it shows the brush step. The second tap sees the brush
                            // group visible and SHOWN_AI_TUTORIAL false, so it dismisses both and
                            // sets both flags.
                            when {
                                tutorialBinding?.groupBrush?.visibility == View.VISIBLE -> {
                                    if (AppPrefs.getBooleanPref(AppContext.get(), "SHOWN_AI_TUTORIAL", false)) {
                                        dismissBrushTutorial()
                                    } else {
                                        dismissAutoAiAndBrushTutorial()
                                    }
                                }

                                !AppPrefs.getBooleanPref(AppContext.get(), "show_brush", false) -> {
                                    showBrushTutorial()
                                }

                                else -> {
                                    dismissAutoAiTutorial()
                                }
                            }
                        }
                    }
                    getBinding().stubTutorial.inflate()
                } else {
                    showAutoAiTutorial()
                }
            }
        }

        getBinding().maskBrushLayer.setMiniMapView(getBinding().minimap)
        // The suggestions banner hides through its own close button; showScreenState shows or
        // hides it from the state's showSuggestions.
        suggestionMessageHelper = ViewStubHelper(
            viewStub = getBinding().suggestionMessageViewStub,
            toBind = {},
            uiState = EditorUiStateHelper.TOP,
            provideCloseButton = true,
            onClickCloseButton = { suggestionMessageHelper?.show(false) },
            scope = lifecycleScope,
            cancellable = true
        )

        // The settings switch and the onboarding banner both use this lambda, so both reach the
        // same view-model call.
        val onSuperEraseSwitch: (Boolean) -> Unit = { isOn ->
            getEditorDelegate().setSuperEraseEnabled(isOn)
        }
        getBinding().settingsView.setOnSwitchClickListener(onSuperEraseSwitch)

        superEraseTooltipHelper = ViewStubHelper(
            viewStub = getBinding().superEraseTooltipViewStub,
            toBind = {},
            uiState = EditorUiStateHelper.TOP,
            provideCloseButton = true,
            onClickCloseButton = { superEraseTooltipHelper?.show(false) },
            scope = lifecycleScope,
            cancellable = true,
            autoDismiss = 5000L
        )

        // The banner has no close button; tapping anywhere on it hides it and turns super erase
        // on, as the settings switch would.
        turnOnSuperEraseHelper = ViewStubHelper(
            viewStub = getBinding().turnOnSuperEraseViewStub,
            toBind = { view ->
                view.setOnClickListener {
                    turnOnSuperEraseHelper?.show(false)
                    onSuperEraseSwitch(true)
                }
            },
            uiState = EditorUiStateHelper.TOP,
            provideCloseButton = false
        )

        // One-time onboarding for super erase once both tutorials have been seen
        if (intent.getStringExtra("tab").orEmpty() != "auto_ai") {
            if (AppPrefs.getBooleanPref(AppContext.get(), "SHOWN_AI_TUTORIAL", false) &&
                AppPrefs.getBooleanPref(AppContext.get(), "show_brush", false) &&
                !AppPrefs.getBooleanPref(AppContext.get(), "IS_TURN_ON_SUPER_ERASE_ONBOARDING_SHOWN", false) &&
                !AppPrefs.isPremium()
            ) {
                turnOnSuperEraseHelper?.show(true)
                // The flag is written when the banner is shown, not when it is tapped, so leaving
                // without tapping still counts as shown.
                AppPrefs.setBooleanPref(AppContext.get(), "IS_TURN_ON_SUPER_ERASE_ONBOARDING_SHOWN", true)
            }
        }

        setupBottomBar(getBinding().bottomBar, R.string.service_remove_objects_title)

        val topAppBar = getBinding().bottomToolsView
        topAppBar.setSaveButtonVisible(false)
        topAppBar.setBackButtonVisible(false)
        topAppBar.toolListener = DismissibleStringLabel(this, 1)

        getBinding().vRemove.setOnClickListener { getEditorDelegate().onRemoveClick() }

        // Pressing and holding shows the original picture and releasing or cancelling shows the
        // edit again. Returning false leaves the touch to the button's own handling.
        getBinding().btnPreview.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    getBinding().maskBrushLayer.showOriginal(true)
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL,
                -> {
                    getBinding().maskBrushLayer.showOriginal(false)
                }
            }
            return@setOnTouchListener false
        }

        getBinding().autoMenuView.onToolSelectedListener = AutoAiToolCallback(this) { tool ->
            // The canvas picks objects under Auto AI; under the manual tools it draws (its NONE, the brush).
            getBinding().maskBrushLayer.setCurrentTool(if (tool == RemoveObjectTool.AUTO) tool else RemoveObjectTool.NONE)
            getBinding().maskBrushLayer.setForceSelectAll(tool == RemoveObjectTool.AUTO)
            refreshState()
        }

        // Only the brush size changes, and none of the inputs refreshState reads depend on it, so
        // no refresh follows.
        getBinding().maskToolsView.setOnBrushSizeChanged {
            getBinding().maskBrushLayer.scaledBrushSize = it
        }

        getBinding().maskToolsView.setOnBrushTypeChanged {
            getBinding().maskBrushLayer.setBrushType(it)
            refreshState()
        }

        // Switching mask tabs drops select-all. Otherwise the remove button would stay hidden,
        // because updateRemoveTutorial hides it while forceSelectAll is on.
        getBinding().maskToolsView.setOnTabChanged {
            getBinding().maskBrushLayer.setForceSelectAll(false)
            refreshState()
        }

        getBinding().objectToolView.setOnObjectSelect {
            getBinding().maskBrushLayer.setSelectedIds(it)
            refreshState()
        }

        getBinding().objectToolView.setOnSelectAll {
            getBinding().maskBrushLayer.setForceSelectAll(it)
            refreshState()
        }

        getBinding().objectToolView.onSelectionChanged = { ids, selected -> MaskSelectionCallback(this, 2).invoke(ids, selected) }

        // An object tapped on the picture is picked in the list too (MaskSelectionCallback kind 3).
        getBinding().maskBrushLayer.setToggleMaskSelect { id, selected ->
            MaskSelectionCallback(this, 3).invoke(id, selected)
            refreshState()
        }

        getBinding().maskBrushLayer.setOnBrushChange {
            refreshState()
        }

        // These collectors run in lifecycleScope and stop when the activity is destroyed. Any
        // uiState emission only triggers a full refreshState.
        lifecycleScope.launch(Dispatchers.Main) {
            getEditorDelegate().uiState.collect {
                refreshState()
            }
        }

        lifecycleScope.launch(Dispatchers.Main) {
            getEditorDelegate().screenState.collect { showScreenState(it) }
        }

        lifecycleScope.launch(Dispatchers.Main) {
            // The objects' loader goes once a scan is over, whether it found any or not.
            getEditorDelegate().scanState.collect { if (it !is editorstate.Loading) getBinding().objectToolView.setLoadingVisibility(false) }
        }

        val tab = intent.getStringExtra("tab").orEmpty()
        // This pairs with the tutorial checks above: on the auto_ai tab the Auto AI tool is picked
        // at once and no tutorial or onboarding is shown.
        if (tab == "auto_ai") {
            getBinding().autoMenuView.selectTool(RemoveObjectTool.AUTO)
        }

        Firebase.analytics.logEvent("REMOVE_OBJECT_LAUNCH", Bundle())
    }

    /**
     * Loading is the event that performs the removal. It passes the canvas's picked ids and their
     * types, the brush mask, the restore mask and the two flags that say whether auto-picked
     * objects and brush strokes take part.
     */
    override fun onSomeEventHook(event: ComputeState) {
        when (event) {
            is Reload -> {
                getEditorDelegate().reload()
            }

            is Loading -> {
                setStatusText(getString(R.string.popup_loading_remove_objects))
                getEditorDelegate().removeObjects(
                    getBinding().maskBrushLayer.selectedIds,
                    getBinding().maskBrushLayer.selectedObjectTypes,
                    getBinding().maskBrushLayer.brushBitmap,
                    getBinding().maskBrushLayer.restoreMaskBitmap,
                    isAutoRemove = getBinding().maskBrushLayer.isAutoRemove(),
                    isIncludeBrush = getBinding().maskBrushLayer.isIncludeBrush(),
                )
            }

            is RefreshPreview -> {
                setupViews()
            }

            is Saved -> finishWithResult(event.uri, "remove_object")
        }
    }

    override fun onStoppedHook() {
        // Clears the loading text set for a removal so it is not left showing once the screen
        // stops.
        setStatusText("")
    }

    override fun onBackPressed() {
        // With edits, back logs the session id and asks for confirmation before finishing; without
        // edits it finishes at once.
        if (getEditorDelegate().editHistory.hasChanges()) {
            val sessionId = getSessionId()
            Firebase.analytics.logEvent(
                "POPUP_BACK_LAUNCH", Bundle().apply {
                    putString("session_id", sessionId)
                }
            )

            showDialog(
                message = getString(R.string.popup_back_body),
                onConfirm = { finish() },
                onCancel = { }
            )
        } else {
            finish()
        }
    }

    /**
     * Runs on RefreshPreview and fetches objects using the current restore mask.
     */
    override fun setupViews() {
        val delegate = getEditorDelegate()
        // The result is always written at BEST quality.
        val quality = RemoveQuality.BEST
        val restoreMaskBitmap = getBinding().maskBrushLayer.restoreMaskBitmap
        // The write runs in the view model's scope rather than the activity's.
        delegate.viewModelScope.launch {
            delegate.getObjects(quality, restoreMaskBitmap)
        }
    }

    /**
     * Does not change anything it reads, so the many listeners can call it as often as they like.
     */
    fun refreshState() {
        updateRemoveTutorial()
        updateUndoRedoState()
        updateSaveState()
        getBinding().btnPreview.visibility =
            if (getEditorDelegate().editHistory.hasChanges()) View.VISIBLE else View.GONE
    }

    /**
     * The last values pushed to the views. Comparisons are by reference, so a repeated emission of
     * the same objects does not reset the canvas.
     */
    private var shownImage: Bitmap? = null
    private var shownObjects: List<DetectObjectModel>? = null
    private var shownSuggestions = false

    /**
     * The view model's screen state on the screen: the picture (the picked one until a removal),
     * the objects found as masks on it and as the list, and the suggestions message.
     */
    fun showScreenState(state: RemoveObjectState) {
        val pad = getBinding().maskBrushLayer
        // A state with no image falls back to the repository picture, which is the opening picture
        // until a removal sets one.
        val image = state.image ?: getEditorDelegate().repository.image
        if (image != null && image !== shownImage) {
            shownImage = image
            pad.setImageBitmap(image)
        }
        // When an emission only changes showSuggestions, the list instance is the same, so the
        // user's picked ids survive.
        if (state.objects !== shownObjects) {
            shownObjects = state.objects
            // A new scan's objects replace the old ones, and what was picked among them.
            pad.setSelectedIds(emptyList())
            pad.setDetectedObjects(state.objects)
            getBinding().objectToolView.setObjects(state.objects)
        }
        // shownSuggestions starts false, so a first state with suggestions off makes no call to
        // the helper.
        if (state.showSuggestions != shownSuggestions) {
            shownSuggestions = state.showSuggestions
            suggestionMessageHelper?.show(state.showSuggestions)
        }
        refreshState()
    }

    fun updateRemoveTutorial() {
        // The remove button appears when any object is picked, any BRUSH_PLUS or LASSO_PLUS stroke
        // exists, or the brush or auto-remove flags are on, and it is hidden while select-all is
        // forced. INVISIBLE keeps its layout space.
        val hasSelectedPart = getBinding().maskBrushLayer.selectedIds.size > 0
        val existAutoTask = getBinding().maskBrushLayer.binding.vIxveLio.brushActions.any {
            it.type == SelectionStyle.BRUSH_PLUS || it.type == SelectionStyle.LASSO_PLUS
        }
        val hasRestoredPart = getBinding().maskBrushLayer.isIncludeBrush() || getBinding().maskBrushLayer.isAutoRemove()
        val visible = (hasSelectedPart || existAutoTask || hasRestoredPart) && !getBinding().maskBrushLayer.forceSelectAll
        getBinding().vRemove.visibility = if (visible) View.VISIBLE else View.INVISIBLE

        // Show the removal tooltip once, unless an object has already been removed
        if (getBinding().vRemove.visibility == View.VISIBLE) {
            // Until SHOWN_REMOVAL_TUTORIAL is set, each refresh with the button visible shows the
            // tooltip again. The flag is set only on a refresh after hasRemovedObject becomes
            // true.
            if (!AppPrefs.getBooleanPref(AppContext.get(), "SHOWN_REMOVAL_TUTORIAL", false)) {
                if (getEditorDelegate().screenState.value.hasRemovedObject) {
                    AppPrefs.setBooleanPref(AppContext.get(), "SHOWN_REMOVAL_TUTORIAL", true)
                } else {
                    TooltipHelper.show(
                        getBinding().removalToolTipAnchor,
                        TooltipType.REMOVAL,
                        Gravity.BOTTOM
                    ) {}
                }
            }
        }
    }

    /**
     * The first tutorial step. Setting the brush group INVISIBLE is what lets the Got-it handler
     * recognise this step.
     */
    fun showAutoAiTutorial() {
        tutorialBinding?.root?.visibility = View.VISIBLE

        tutorialBinding?.btnGotIt?.setText(R.string.common_next)

        tutorialBinding?.tvAiDes?.setText(R.string.tutorial_prompt_select_autoai)

        tutorialBinding?.groupBrush?.visibility = View.INVISIBLE
        tutorialBinding?.groupAutoAI?.visibility = View.VISIBLE

        tutorialBinding?.viewTutorial?.visibility = View.VISIBLE
        tutorialBinding?.viewTutorial?.setAnimation(R.raw.autoai_anim)
        tutorialBinding?.viewTutorial?.playAnimation()
    }

    /**
     * The second tutorial step. It does not touch root visibility and relies on the first step
     * having made the overlay visible.
     */
    fun showBrushTutorial() {
        Firebase.analytics.logEvent("TUTORIAL_VIEW_BRUSH_LAUNCH", Bundle())
        tutorialBinding?.btnGotIt?.setText(R.string.common_next)
        tutorialBinding?.tvAiDes?.setText(R.string.tutorial_prompt_select_brush)
        tutorialBinding?.groupBrush?.visibility = View.VISIBLE
        tutorialBinding?.groupAutoAI?.visibility = View.INVISIBLE
        tutorialBinding?.viewTutorial?.setAnimation(R.raw.brush_anim)
        tutorialBinding?.viewTutorial?.playAnimation()
    }

    /**
     * The three dismiss methods each reset the status bar and hide the overlay. They differ only
     * in the flags they set: this one sets Auto AI only, the next sets both, and
     * dismissBrushTutorial sets brush only.
     */
    fun dismissAutoAiTutorial() {
        AppHelpers.setStatusBarColor(
            this,
            android.R.color.transparent,
            isLightStatusBar = true
        )

        tutorialBinding?.root?.visibility = View.GONE

        AppPrefs.setBooleanPref(
            AppContext.get(),
            "SHOWN_AI_TUTORIAL",
            true
        )
    }

    fun dismissAutoAiAndBrushTutorial() {
        AppHelpers.setStatusBarColor(
            this,
            android.R.color.transparent,
            isLightStatusBar = true
        )

        tutorialBinding?.root?.visibility = View.GONE

        AppPrefs.setBooleanPref(
            AppContext.get(),
            "SHOWN_AI_TUTORIAL",
            true
        )
        AppPrefs.setBooleanPref(
            AppContext.get(),
            "show_brush",
            true
        )
    }

    fun dismissBrushTutorial() {
        AppHelpers.setStatusBarColor(
            this,
            android.R.color.transparent,
            isLightStatusBar = true
        )

        tutorialBinding?.root?.visibility = View.GONE

        AppPrefs.setBooleanPref(
            AppContext.get(),
            "show_brush",
            true
        )
    }

    /**
     * LIMIT wins over having changes. With the counter exceeded and edits made, the save button
     * shows LIMIT while Done stays enabled, because Done follows only canSave.
     */
    fun updateSaveState() {
        val canSave = getEditorDelegate().editHistory.hasChanges()
        val state = when {
            getEditorDelegate().isCounterExceeded("remove_object") -> {
                SaveButtonState.LIMIT
            }
            canSave -> {
                SaveButtonState.ENABLE
            }
            else -> {
                SaveButtonState.DISABLE
            }
        }
        getBinding().bottomToolsView.setSaveButtonState(state)
        getBinding().bottomBar.setButtonDoneEnabled(canEnable = canSave)
    }

    /**
     * Undo and redo each consider two histories, the applied edits and the canvas strokes, and are
     * enabled when either one has entries.
     */
    fun updateUndoRedoState() {
        getBinding().bottomToolsView.setUndoButtonEnabled(
            getEditorDelegate().editHistory.hasChanges() || getBinding().maskBrushLayer.history.undoStack.isNotEmpty()
        )
        getBinding().bottomToolsView.setRedoButtonEnabled(
            getEditorDelegate().editHistory.redoStack.isNotEmpty() || getBinding().maskBrushLayer.history.redoStack.isNotEmpty()
        )
    }

    companion object {
        const val NO_VALUE = 0
    }
}
