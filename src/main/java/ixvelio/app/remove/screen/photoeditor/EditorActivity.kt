/*
 * Runs the photo editor screen, which wires an EditorViewModel and a FilterViewModel to the editor
 * view, the tool menus, the undo and redo buttons and the save button. onCreate builds the
 * starting EditorState from the launch intent, fills the crop, filter and adjustment menus, and
 * then subscribes to the view models' flows; the collectors push filters into SnapPhotoEditorView,
 * show or hide the intensity slider and refresh the bottom bar. Applying a tool or saving goes
 * through exportResultUri, which renders the current tool's result to a temp file and returns its
 * Uri. The state recorded in savedStates during onCreate is later given, with the current history
 * state, to el.t_2.y0 by both the back handler and the save button logic. editorState is a
 * lateinit field that is only assigned by the editorStateFlow collector, so reading it earlier
 * throws.
 */
package ixvelio.app.remove.screen.photoeditor

import android.graphics.Bitmap
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ads.AdsManager as AdManager
import base.BaseToolActivity
import app.action.PremiumViewModel as BaseViewModel
import base.showDialogPopup
import com.google.android.material.slider.Slider
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import common.ViewModelHost
import databinding.ActivityEditorBinding
import editor.DefaultFilters
import editor.EditorSnapshot
import editor.EditorViewModel
import effect.FilterType
import ws.GraphicChangeListener as GraphicListener
import imagefilter.BrightnessFilter
import imagefilter.ContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup as FilterGroup
import imagefilter.SaturationFilter
import imagefilter.SharpenFilter
import imagefilter.VignetteFilter
import imagefilter.WhiteBalanceFilter
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import preset.isNoneFilter
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.EditorBottomBar
import ixvelio.app.remove.screen.photoeditor.adjustment.AdjustListener
import ixvelio.app.remove.screen.photoeditor.adjustment.AdjustmentItem
import ixvelio.app.remove.screen.photoeditor.crop.SquareAspectCrop as CoverCrop
import ixvelio.app.remove.screen.photoeditor.crop.CropListener
import ixvelio.app.remove.screen.photoeditor.crop.FlipCrop
import ixvelio.app.remove.screen.photoeditor.crop.FreeAspectCrop as FreeCrop
import ixvelio.app.remove.screen.photoeditor.crop.ResetCrop as OriginalCrop
import ixvelio.app.remove.screen.photoeditor.crop.Aspect4x5Crop as PostCrop
import ixvelio.app.remove.screen.photoeditor.crop.CustomAspectCrop as RatioCrop
import ixvelio.app.remove.screen.photoeditor.crop.Rotate90Crop as RotateCrop
import ixvelio.app.remove.screen.photoeditor.crop.Aspect9x16Crop as StoryCrop
import ixvelio.app.remove.screen.photoeditor.filter.FilterItem
import ixvelio.app.remove.screen.photoeditor.filter.FilterListener
import ixvelio.app.remove.screen.photoeditor.filter.FilterMenu
import ixvelio.app.remove.screen.photoeditor.filter.FilterTab
import ixvelio.app.remove.screen.photoeditor.filter.FilterViewModel
import ixvelio.app.remove.screen.photoeditor.navigation.EditorTool
import ixvelio.app.remove.screen.photoeditor.navigation.OnToolSelectedListener
import ixvelio.app.remove.screen.photoeditor.stickers.StickerListener
import ixvelio.app.remove.screen.photoeditor.view.EditorToolMenuView
import ixvelio.app.remove.screen.photoeditor.view.FilterMenuView
import ixvelio.app.remove.screen.photoeditor.view.SnapPhotoEditorView
import ixvelio.app.remove.screen.picker.ScreenIntentFactory
import text.TextListener
import timber.log.Timber
import app.util.hasAdjustment
import app.typed.isCropTool
import app.typed.isOverlayTool
import app.listeners.CounterState as SaveButtonState

/**
 * Hosts every editor tool: it is itself the listener for the crop, filter, adjustment, sticker and
 * text menus, for the graphic view and for the bottom tool navigation.
 */
class EditorActivity : BaseToolActivity(), AdjustListener,
    FilterListener, CropListener,
    StickerListener,
    TextListener, GraphicListener, ViewModelHost, OnToolSelectedListener {
    /**
     * Koin's viewModel() delegate resolves this lazily on first use, scoped to this activity, so
     * configuration changes keep the same instance.
     */
    private val editorViewModel: EditorViewModel by viewModel()

    /**
     * Exposes the same instance as editorViewModel; every other member of the activity goes
     * through editorDelegate rather than the private field.
     */
    override val editorDelegate: EditorViewModel
        get() = editorViewModel

    val filterViewModel: FilterViewModel by viewModel()

    /**
     * Inflated on first access without locking, which holds because the first read is
     * setContentView in onCreate on the main thread.
     */
    val binding: ActivityEditorBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEditorBinding.inflate(layoutInflater)
    }

    /**
     * Returns the editor view model typed as the base class, so base-class code works on the very
     * same object as this activity.
     */
    override fun getActivityViewModel(): BaseViewModel = editorDelegate

    /**
     * Shortcut to the editor view inside the binding; reading it before onCreate would inflate the
     * layout early through the lazy binding.
     */
    val snapPhotoEditorView: SnapPhotoEditorView
        get() = binding.snapPhotoEditorView

    val editorToolMenu: EditorToolMenuView
        get() = binding.editorToolMenu

    override val bottomBar: EditorBottomBar
        get() = binding.bottomBar

    /**
     * Assigned only by the editorStateFlow collector in onCreate; any read before the first
     * emission throws UninitializedPropertyAccessException.
     */
    lateinit var editorState: EditorState

    /**
     * Cancelled in onDestroy so that work stored here does not outlive the activity.
     */
    var pendingJob: Job? = null

    /** The editor state EditorCallback applied last, its filter job, and whether a shared save counts. */
    var previousState: EditorState? = null
    var filterJob: Job? = null
    var countSavedImages: Boolean? = null

    /**
     * Injected lazily by Koin and used only by observeEvents to show an interstitial before
     * saving.
     */
    private val eventSource: AdManager by inject()

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED; registering later throws IllegalStateException.
     */
    private val pickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Runs whenever the premium screen returns, whatever its result code, so the save button
        // picks up any premium change made there.
        refreshDoneState()
    }

    /**
     * Order matters here: the layout is set first, then the initial state is applied, then
     * listeners and menus are set up, and the flow collectors are started last so their first
     * emissions find every view ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val bundle = Bundle()
        // Logs a launch event to Firebase Analytics with an empty parameter bundle.
        Firebase.analytics.logEvent("LOCAL_EDITOR_LAUNCH", bundle)

        editorDelegate.apply {
            // Falls back to a file Uri built from the temp image path when the launch intent
            // carries no data Uri.
            originImageUri = intent.data ?: Uri.fromFile(File(bitmapHandler.getTempImagePath()))
            // This local shadows the activity's lateinit editorState field; the field is not
            // touched here and is set later by the state flow collector.
            val editorState = EditorState(
                tool = currentTool(),
                imageUri = originImageUri,
            )
            // A non-crop tool applies its state directly; for the crop tool the same call is made
            // inside a coroutine on viewModelScope, so it is tied to the view model's lifetime
            // rather than run as a plain call.
            if (editorState.tool != EditorTool.CROP) {
                applyState(editorState, forceApply = true)
            } else {
                viewModelScope.launch {
                    applyState(editorState, forceApply = true)
                }
            }

            // Stores the history's state at launch in savedStates; onBackPressed and
            // refreshDoneState later pass this list with the then-current history state to
            // el.t_2.y0. A null current state adds nothing.
            history.currentState()?.let { savedStates.add(it) }
        }

        // Initialize UI components
        binding.backButton.setOnClickListener { onBackPressed() }
        // The save button saves straight away; observeEvents is the path that shows an ad first.
        binding.saveButton.setOnClick { saveEditedImage() }
        // Registers this activity as the GraphicChangeListener for stickers and text drawn over
        // the image.
        snapPhotoEditorView.setGraphicListener(this)
        // Holding the compare button shows the original image
        binding.compareButton.setOnTouchListener { _, event ->
            when (event.action) {
                // Shows the untouched original image on top of the edit while the finger is down.
                MotionEvent.ACTION_DOWN -> setOriginalImageVisible(true)
                // ACTION_CANCEL is handled along with ACTION_UP so the original is hidden even
                // when the gesture is taken away from the button, for example by a parent that
                // starts scrolling.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> setOriginalImageVisible(false)
            }
            // Returning true consumes ACTION_DOWN; if it returned false the view would get no
            // later events, ACTION_UP would never arrive and the original would stay visible.
            true
        }
        // Undo and redo only call the view model; the new state comes back through snapshotFlow
        // and applyEditorState, which also refreshes the buttons.
        binding.undoButton.setOnClickListener { editorDelegate.undo() }
        binding.redoButton.setOnClickListener { editorDelegate.redo() }

        // Setup image view with origin image URI
        binding.imgOriginal.setImageURI(editorDelegate.originImageUri)

        // Initialize Bottom Navigation
        binding.bottomNavigation.apply {
            itemSpacingDp = 16
            // The tool bar shows these five tools in this order, and tapping one calls this
            // activity's OnToolSelectedListener callback.
            tools = listOf(
                EditorTool.FILTER,
                EditorTool.CROP,
                EditorTool.ADJUST,
                EditorTool.STICKERS,
                EditorTool.TEXT
            )
            listener = this@EditorActivity
        }

        binding.toolActionBar.apply {
            // Closing the action bar picks no tool and throws away the tool's uncommitted preview.
            onCloseClickListener = View.OnClickListener { editorDelegate.selectTool(null) }
            // Applying renders the tool's result through exportResultUri before handing it to the
            // view model.
            onApplyClickListener = View.OnClickListener { applyCurrentTool() }
        }

        // Setup Tool Menus
        binding.editorToolMenu.apply {
            // Each menu reports back to this activity through the listener interface it
            // implements.
            menuCrop.setCropListener(this@EditorActivity)
            menuFilter.setFilterListener(this@EditorActivity)
            menuAdjust.setAdjustListener(this@EditorActivity)
            menuSticker.setStickerListener(this@EditorActivity)
            menuText.setTextListener(this@EditorActivity)
        }

        // Crop options appear in list order; each RatioCrop takes its width and height as separate
        // rail values, so the 16:9 entry has railWidth 16 and railHeight 9, and the 9:16 entry
        // swaps them.
        binding.editorToolMenu.menuCrop.setCropOptions(
            listOf(
                FreeCrop,
                OriginalCrop,
                RotateCrop,
                FlipCrop,
                RatioCrop(
                    title = "1:1",
                    drawable = R.drawable.ic_ratio_1_1,
                    railWidth = 1,
                    railHeight = 1
                ),
                RatioCrop(
                    title = "2:3",
                    drawable = R.drawable.ic_ratio_2_3,
                    railWidth = 2,
                    railHeight = 3
                ),
                RatioCrop(
                    title = "3:4",
                    drawable = R.drawable.ic_ratio_3_4,
                    railWidth = 3,
                    railHeight = 4
                ),
                RatioCrop(
                    title = "16:9",
                    drawable = R.drawable.ic_ratio_16_9,
                    railWidth = 16,
                    railHeight = 9
                ),
                RatioCrop(
                    title = "9:16",
                    drawable = R.drawable.ic_ratio_9_16,
                    railWidth = 9,
                    railHeight = 16
                ),
                PostCrop,
                StoryCrop,
                CoverCrop
            )
        )

        // The filter menu is DefaultFilters.mainTab followed by four tabs, Trendy, Scenes, Classic
        // and Retro, each starting with DefaultFilters.original; each FilterItem pairs a
        // FilterType with the starting value given in its value argument.
        binding.editorToolMenu.menuFilter.setFilterMenu(
            FilterMenu(
                listOf(
                    DefaultFilters.mainTab,
                    FilterTab(
                        title = R.string.editor_tool_filter_tab_trendy,
                        id = "Trendy",
                        filters = listOf(
                            DefaultFilters.original,
                            FilterItem(
                                title = "Brightness",
                                titleId = R.string.editor_tool_filter_brightness,
                                type = FilterType.BRIGHTNESS,
                                value = 60F
                            ),
                            FilterItem(
                                title = "Contrast",
                                titleId = R.string.editor_tool_filter_contrast,
                                type = FilterType.CONTRAST,
                                value = 69F
                            ), FilterItem(
                                title = "Saturation",
                                titleId = R.string.editor_tool_filter_saturation,
                                type = FilterType.SATURATION,
                                value = 69F
                            ),
                            FilterItem(
                                title = "Vignette",
                                titleId = R.string.editor_tool_filter_vignette,
                                type = FilterType.VIGNETTE,
                                value = 69F
                            ),
                            FilterItem(
                                title = "Haze",
                                titleId = R.string.editor_tool_filter_haze,
                                type = FilterType.HAZE,
                                value = 69F
                            ), FilterItem(
                                title = "Gamma",
                                titleId = R.string.editor_tool_filter_gamma,
                                type = FilterType.GAMMA,
                                value = 69F
                            ),
                            FilterItem(
                                title = "Gray Scale",
                                titleId = R.string.editor_tool_filter_grayscale,
                                type = FilterType.GRAYSCALE,
                                value = 69F
                            ), FilterItem(
                                title = "Hue",
                                titleId = R.string.editor_tool_filter_hue,
                                type = FilterType.HUE,
                                value = 69F
                            ), FilterItem(
                                title = "Balance",
                                titleId = R.string.editor_tool_filter_white_balance,
                                type = FilterType.WHITE_BALANCE,
                                value = 69F
                            ), FilterItem(
                                title = "Pixelation",
                                titleId = R.string.editor_tool_filter_pixelation,
                                type = FilterType.PIXELATION,
                                value = 20F
                            ), FilterItem(
                                title = "Sharpen",
                                titleId = R.string.editor_tool_filter_sharpen,
                                type = FilterType.SHARPEN,
                                value = 69F
                            ), FilterItem(
                                title = "Highlight",
                                titleId = R.string.editor_tool_filter_highlight_shadow,
                                type = FilterType.HIGHLIGHT_SHADOW,
                                value = 69F
                            ), FilterItem(
                                title = "Zoom Blur",
                                titleId = R.string.editor_tool_filter_zoom_blue,
                                type = FilterType.ZOOM_BLUR,
                                value = 69F
                            ), FilterItem(
                                title = "Kuwahara",
                                titleId = R.string.editor_tool_filter_kuwahara,
                                type = FilterType.KUWAHARA,
                                value = 69F
                            ), FilterItem(
                                title = "Mono",
                                titleId = R.string.editor_tool_filter_monochrome,
                                type = FilterType.MONOCHROME,
                                value = 69F
                            ), FilterItem(
                                title = "Dilation",
                                titleId = R.string.editor_tool_filter_dilation,
                                type = FilterType.DILATION,
                                value = 69F
                            ), FilterItem(
                                title = "Dilation 2",
                                titleId = R.string.editor_tool_filter_rgb_dilation,
                                type = FilterType.RGB_DILATION,
                                value = 69F
                            ), FilterItem(
                                title = "Gaussian",
                                titleId = R.string.editor_tool_filter_gaussian,
                                type = FilterType.GAUSSIAN_BLUR,
                                value = 69F
                            ), FilterItem(
                                title = "Bulge",
                                titleId = R.string.editor_tool_filter_bulge_distortion,
                                type = FilterType.BULGE_DISTORTION,
                                value = 69F
                            ), FilterItem(
                                title = "Box Blur",
                                titleId = R.string.editor_tool_filter_box_blur,
                                type = FilterType.BOX_BLUR,
                                value = 69F
                            ), FilterItem(
                                title = "Balance 2",
                                titleId = R.string.editor_tool_filter_color_balance,
                                type = FilterType.COLOR_BALANCE,
                                value = 69F
                            ), FilterItem(
                                title = "Posterize",
                                titleId = R.string.editor_tool_filter_posterize,
                                type = FilterType.POSTERIZE,
                                value = 69F
                            ),
                        )
                    ),
                    FilterTab(
                        title = R.string.editor_tool_filter_tab_scenes,
                        id = "Scenes",
                        filters = listOf(
                            DefaultFilters.original,
                            FilterItem(
                                title = "Solarize",
                                titleId = R.string.editor_tool_filter_solarize,
                                type = FilterType.SOLARIZE,
                                value = 69F
                            ),
                            FilterItem(
                                title = "Toon",
                                titleId = R.string.editor_tool_filter_toon,
                                type = FilterType.TOON,
                                value = 20f
                            ),
                            FilterItem(
                                title = "Smooth",
                                titleId = R.string.editor_tool_filter_smooth_toon,
                                type = FilterType.SMOOTH_TOON,
                                value = 69F
                            ),
                            FilterItem(
                                title = "Sketch",
                                titleId = R.string.editor_tool_filter_sketch,
                                type = FilterType.SKETCH,
                                value = 69F
                            ),
                            FilterItem(
                                title = "Emboss",
                                titleId = R.string.editor_tool_filter_emboss,
                                type = FilterType.EMBOSS,
                                value = 69F
                            ),
                            FilterItem(
                                title = "Laplacian",
                                titleId = R.string.editor_tool_filter_laplacian,
                                type = FilterType.LAPLACIAN,
                                value = 69F
                            ),
                            FilterItem(
                                title = "Lumniance",
                                titleId = R.string.editor_tool_filter_luminance,
                                type = FilterType.LUMINANCE_THRESHSOLD,
                                value = 69F
                            ),
                            FilterItem(
                                title = "Sobel Edge",
                                titleId = R.string.editor_tool_filter_sobel,
                                type = FilterType.SOBEL_EDGE_DETECTION,
                                value = 69F
                            ),
                            FilterItem(
                                title = "Group",
                                titleId = R.string.editor_tool_filter_group,
                                type = FilterType.FILTER_GROUP,
                                value = 69F
                            ),
                        )
                    ),
                    FilterTab(
                        title = R.string.editor_tool_filter_tab_classic,
                        id = "Classic",
                        filters = listOf(
                            DefaultFilters.original,
                            FilterItem(
                                title = "Exposure",
                                titleId = R.string.editor_tool_filter_exposure,
                                type = FilterType.EXPOSURE,
                                value = 60F
                            ),
                            FilterItem(
                                title = "Luminance",
                                titleId = R.string.editor_tool_filter_luminance,
                                type = FilterType.LUMINANCE,
                                value = 69F
                            ),
                            FilterItem(
                                title = "Transform",
                                titleId = R.string.editor_tool_filter_transform2D,
                                type = FilterType.TRANSFORM2D,
                                value = 95F
                            ),
                            FilterItem(
                                title = "Swirl",
                                titleId = R.string.editor_tool_filter_swirl,
                                type = FilterType.SWIRL,
                                value = 15f
                            ),
                            FilterItem(
                                title = "Bilateral",
                                titleId = R.string.editor_tool_filter_bilateral,
                                type = FilterType.BILATERAL_BLUR,
                                value = 15f
                            ),
                            FilterItem(
                                title = "Invert",
                                titleId = R.string.editor_tool_filter_invert,
                                type = FilterType.INVERT,
                                value = 69F
                            ),
                            FilterItem(
                                title = "Glass",
                                titleId = R.string.editor_tool_filter_glass_sphere,
                                type = FilterType.GLASS_SPHERE,
                                value = 69F
                            ),
                            FilterItem(
                                title = "False Color",
                                titleId = R.string.editor_tool_filter_false_color,
                                type = FilterType.FALSE_COLOR,
                                value = 69F
                            ),
                        )
                    ),
                    FilterTab(
                        title = R.string.editor_tool_filter_tab_retro,
                        id = "Retro",
                        filters = listOf(
                            DefaultFilters.original,
                            FilterItem(
                                title = "Cross Hatch",
                                titleId = R.string.editor_tool_filter_crosshatch,
                                type = FilterType.CROSSHATCH,
                                value = 69F
                            ),
                            FilterItem(
                                title = "Cga Color",
                                titleId = R.string.editor_tool_filter_cga_color,
                                type = FilterType.CGA_COLORSPACE,
                                value = 69F
                            ),
                            FilterItem(
                                title = "Sup",
                                titleId = R.string.editor_tool_filter_non_maximum_sup,
                                type = FilterType.NON_MAXIMUM_SUPPRESSION,
                                value = 69F
                            ),
                            FilterItem(
                                title = "Sphere",
                                titleId = R.string.editor_tool_filter_sphere_ref,
                                type = FilterType.SPHERE_REFRACTION,
                                value = 69F
                            ),
                            FilterItem(
                                title = "Weak Pixel",
                                titleId = R.string.editor_tool_filter_weak_pixel,
                                type = FilterType.WEAK_PIXEL_INCLUSION,
                                value = 69F
                            ),
                            FilterItem(
                                title = "RGB",
                                titleId = R.string.editor_tool_filter_rgb,
                                type = FilterType.RGB,
                                value = 69F
                            ),
                            FilterItem(
                                title = "Haft Ton",
                                titleId = R.string.editor_tool_filter_half_tone,
                                type = FilterType.HALFTONE,
                                value = 69F
                            ),
                        )
                    ),
                )
            )
        )

        // Each adjustment item carries its own blend filter instance; applyAdjustFilter later
        // groups the filters of all items into one FilterGroup.
        binding.editorToolMenu.menuAdjust.setAdjusts(
            listOf(
                AdjustmentItem(
                    title = "Brightness",
                    blendFilter = BrightnessFilter(),
                    titleId = R.string.editor_tool_adjustment_brightness,
                    iconId = R.drawable.ic_adjustment_brightness_32
                ),
                AdjustmentItem(
                    title = "Contrast",
                    blendFilter = ContrastFilter(1F),
                    titleId = R.string.editor_tool_adjustment_contrast,
                    iconId = R.drawable.ic_adjustment_contrast_32
                ),
                AdjustmentItem(
                    title = "Warmth",
                    blendFilter = WhiteBalanceFilter(),
                    titleId = R.string.editor_tool_adjustment_warmth,
                    iconId = R.drawable.ic_adjustment_warmth_32
                ),
                AdjustmentItem(
                    title = "Saturation",
                    blendFilter = SaturationFilter(),
                    titleId = R.string.editor_tool_adjustment_saturation,
                    iconId = R.drawable.ic_adjustment_saturation_32,
                ),
                AdjustmentItem(
                    title = "Vignette",
                    blendFilter = VignetteFilter(
                        PointF(0.5F, 0.5F),
                        floatArrayOf(0F, 0F, 0F),
                        1F,
                        1F
                    ),
                    titleId = R.string.editor_tool_adjustment_vignette,
                    iconId = R.drawable.ic_adjustment_vignette_32,
                    normalizedIntensity = 100F
                ),
                AdjustmentItem(
                    title = "Sharpness",
                    blendFilter = SharpenFilter(),
                    titleId = R.string.editor_tool_adjustment_clarity,
                    iconId = R.drawable.ic_adjustment_clarity_32
                ),
            )
        )

        // The fromUser check keeps values set from code from being sent back into the view model,
        // so only drags by the user change the intensity.
        binding.sliderFilter.addOnChangeListener { _, value, fromUser ->
            if (fromUser) filterViewModel.setIntensity(value)
        }
        // Changes while dragging only set the intensity; it is committed once, when the finger
        // lifts.
        binding.sliderFilter.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) = Unit

            override fun onStopTrackingTouch(slider: Slider) {
                filterViewModel.commitIntensity()
            }
        })
        // Sets up the shared bottom bar with the editor's title string.
        setupBottomBar(binding.bottomBar, R.string.service_editor_title)

        // Every filter the filter view model emits is set on the editor view as it arrives.
        com.bumptech.glide.c_2.collectWithLifecycle(filterViewModel.events, this) { filter ->
            snapPhotoEditorView.filter = filter
        }

        // A null filter UI state hides the intensity slider and its blur backing; any non-null
        // state shows them.
        com.bumptech.glide.c_2.collectWithLifecycle(filterViewModel.uiState.asStateFlow(), this) { state ->
            setFilterSlidersVisible(state != null)
        }

        // Each new editor state becomes the activity's editorState before the bottom bar is
        // refreshed, so code that reads the field during the refresh sees the new value.
        com.bumptech.glide.c_2.collectWithLifecycle(editorDelegate.editorStateFlow.asStateFlow(), this) { state ->
            editorState = state
            refreshBottomBarState()
            // The filter list's thumbnails are made from the picture the filter tool opens on.
            if (state.tool == EditorTool.FILTER) {
                // Thumbnails are rebuilt from the state's image Uri, the source bitmap and every
                // item in the filter menu each time a FILTER state is emitted.
                filterViewModel.loadThumbnails(state.imageUri, editorDelegate.sourceBitmap, FilterMenuView.getItems(editorToolMenu.menuFilter))
            }
        }

        // Hands the thumbnail Uris from the filter view model to the filter menu.
        com.bumptech.glide.c_2.collectWithLifecycle(filterViewModel.thumbnails, this) { uris ->
            editorToolMenu.menuFilter.setFilterUris(uris)
        }

        // A null snapshot is ignored; a non-null one goes through applyEditorState, which keeps
        // the current tool and image Uri.
        com.bumptech.glide.c_2.collectWithLifecycle(editorDelegate.snapshotFlow.asStateFlow(), this) { snapshot ->
            if (snapshot != null) applyEditorState(snapshot)
        }

        // Only the premium flag is observed, and distinctUntilChanged drops repeats, so
        // refreshDoneState runs once per actual flip rather than on every premium state emission.
        com.bumptech.glide.c_2.collectWithLifecycle(
            editorDelegate.premiumState.map { it.isPremium }.distinctUntilChanged(),
            this
        ) {
            refreshDoneState()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the stored job with no cause once the activity is destroyed; nothing happens if
        // no job is stored.
        pendingJob?.cancel(null)
    }

    /**
     * When back btn is pressed.
     */
    override fun onBackPressed() {
        // Cases are checked from the top, so an open crop tool is closed even when there are
        // changes that would otherwise ask for confirmation.
        when {
            // Back while a crop tool is open only leaves the tool and keeps the activity open.
            editorDelegate.currentTool().isCropTool() -> {
                editorDelegate.selectTool(null)
            }

            // Takes this branch when el.t_2.y0 returns false for the saved states and the current
            // history state; the same test enables the save button in refreshDoneState.
            !el.t_2.y0(editorDelegate.savedStates, editorDelegate.history.currentState()) -> {
                // Only the OK button finishes the activity; Cancel does nothing, so the editor
                // stays open with its state intact.
                showDialogPopup(
                    title = null,
                    body = getString(R.string.popup_back_body),
                    titleButtonOk = null,
                    eventButtonOk = { finish() },
                    eventButtonCancel = {}
                )
                // The event is logged when the dialog is shown, not when the user confirms, and
                // the same event name is logged in both branches below.
                val bundle = Bundle()
                Firebase.analytics.logEvent("LOCAL_EDITOR_CLICK_BACK", bundle)
            }

            else -> {
                // Finishes straight away without calling super.onBackPressed.
                finish()
                val bundle = Bundle()
                Firebase.analytics.logEvent("LOCAL_EDITOR_CLICK_BACK", bundle)
            }
        }
    }

    /**
     * Runs in lifecycleScope, so saving is cancelled if the activity is destroyed before it
     * completes.
     */
    override fun saveEditedImage() {
        lifecycleScope.launch {
            // When the current tool has nothing to export, the current image Uri is saved as is,
            // so saveResult is always given a Uri.
            val resultUri = exportResultUri() ?: editorDelegate.currentImageUri()
            editorDelegate.saveResult(resultUri)
        }
    }

    /** Opens [to] from the tool bar; a premium tool sends a user without premium to the premium screen instead. */
    suspend fun switchTool(isPremiumTool: Boolean, from: EditorTool, to: EditorTool) {
        // first() reads one premium state when the tool is tapped and does not keep observing; a
        // non-premium user on a premium tool goes to openImagePicker, and the tool stays
        // unchanged.
        if (isPremiumTool && !editorDelegate.premiumState.first().isPremium) openImagePicker() else editorDelegate.selectTool(to)
    }

    /**
     * Renders the open tool's result and hands it to the view model to commit.
     */
    fun applyCurrentTool() {
        lifecycleScope.launch {
            // The Uri may be null when the tool has nothing to apply, and it is passed on to
            // applyToolResult either way.
            val resultUri = exportResultUri()
            editorDelegate.applyToolResult(resultUri)
        }
    }

    /**
     * Captures the edited image and writes it to a file, or returns null
     * when the current tool has nothing to apply.
     */
    private suspend fun exportResultUri(): Uri? {
        // Called on both the apply and save paths; the result depends only on the tool that is
        // open right now.
        val tool = editorDelegate.currentTool()
        // The when has no else and is used as a value, so the compiler requires a branch for every
        // EditorTool; adding a tool means adding a branch here.
        val canExport = when (tool) {
            // A filter exports only when the chosen filter is not the none filter, so choosing
            // Original applies nothing.
            EditorTool.FILTER -> !isNoneFilter(editorToolMenu.menuFilter.filter)
            // Adjust exports only when hasAdjustment is true for the menu's current adjustments.
            EditorTool.ADJUST -> hasAdjustment(editorToolMenu.menuAdjust.adjust)
            EditorTool.CROP, EditorTool.STICKERS, EditorTool.TEXT -> {
                val view = snapPhotoEditorView
                // Crop exports whenever isCropTool() holds for it; stickers and text export only
                // when the graphic view has graphics, so an empty text tool gives null.
                tool.isCropTool() || (tool.isOverlayTool() && view.graphicView.hasGraphics())
            }
        }
        // Returning null here skips rendering and writing a temp file.
        if (!canExport) return null

        // Rendering depends on sourceBitmap through captureBitmap, which throws if that bitmap is
        // null.
        val bitmap = captureBitmap()
        if (bitmap != null) {
            // A null path from saveTempBitmap is treated the same as a failed render, and the
            // method returns null.
            val path = editorDelegate.bitmapHandler.saveTempBitmap(bitmap)
            if (path != null) {
                return Uri.fromFile(File(path))
            }
        }
        // Reached when either the render or the temp file write gave null.
        return null
    }

    /**
     * Opens the premium screen, not a picker; its result only triggers refreshDoneState through
     * pickerLauncher.
     */
    override fun openImagePicker() {
        // The screen tag and the number are passed to ScreenIntentFactory as they are.
        val intent = ScreenIntentFactory.buildPremiumIntent(this, "select_editor_popup", null, 12)
        pickerLauncher.launch(intent)
    }

    /**
     * Restores a snapshot from undo or redo, combining it with the tool and image Uri that are
     * current at this moment.
     */
    fun applyEditorState(snapshot: EditorSnapshot) {
        // forceApply is false here, in contrast to the first state in onCreate, which is applied
        // with forceApply true.
        editorDelegate.applyState(
            state = EditorState(
                tool = editorDelegate.currentTool(),
                imageUri = editorDelegate.currentImageUri(),
                snapshot = snapshot
            ),
            forceApply = false
        )

        // Refreshes undo, redo and save right after the state is applied, so the buttons match the
        // new history position.
        refreshBottomBarState()
    }

    /**
     * Shows an interstitial and saves once it finishes; the save runs whether the ad was shown or
     * not, as long as the callback is called.
     */
    override fun observeEvents() {
        val onAdFinished = { saveEditedImage() }
        // The isFinishing check drops the save when the ad callback arrives after the activity has
        // begun to close.
        eventSource.showInterstitial(this) {
            if (!isFinishing) onAdFinished()
        }
    }

    /**
     * Updates the save button first, then enables undo and redo from the history stacks.
     */
    fun refreshBottomBarState() {
        refreshDoneState()
        // The undo stack goes through el.t_2.m1 and the result is passed to el.s_2.w0 before
        // canRestore checks it; the redo stack is passed to canRestore directly.
        val undoStates = el.t_2.m1(editorDelegate.history.undoStack)
        el.s_2.w0(undoStates)
        binding.undoButton.isEnabled = editorDelegate.canRestore(undoStates)
        binding.redoButton.isEnabled = editorDelegate.canRestore(editorDelegate.history.redoStack)
    }

    /** The graphic tools draw over the new image. */
    fun onImageUriChanged(view: SnapPhotoEditorView, uri: Uri) = view.graphicView.setImageURI(uri)

    /**
     * Shows a new bitmap in the graphic view's own image view, just as onImageUriChanged does for
     * a Uri.
     */
    fun onImageBitmapChanged(view: SnapPhotoEditorView, bitmap: Bitmap) = view.graphicView.imageView.setImageBitmap(bitmap)

    /**
     * Called from the compare button on every press and release; GONE is used so the view takes no
     * layout space while hidden.
     */
    fun setOriginalImageVisible(show: Boolean) {
        binding.imgOriginal.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The slider and its blur backing are always shown or hidden together.
     */
    fun setFilterSlidersVisible(visible: Boolean) {
        binding.sliderFilter.visibility = if (visible) View.VISIBLE else View.GONE
        binding.viewSliderBlur.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Sets the top save button and the bottom bar's done button from the same change test.
     */
    fun refreshDoneState() {
        // True when el.t_2.y0 returns false for the saved states and the current history state;
        // the back handler uses the same test.
        val isDoneEnabled =
            !el.t_2.y0(editorDelegate.savedStates, editorDelegate.history.currentState())
        // The branches are checked in order, so an exceeded counter shows LIMIT even when there
        // are changes to save.
        binding.saveButton.setState(
            when {
                // Example: with the editor counter exceeded and unsaved edits, the save button
                // shows LIMIT while the done button below stays enabled, since it depends only on
                // isDoneEnabled.
                editorDelegate.isCounterExceeded("editor") -> SaveButtonState.LIMIT
                isDoneEnabled -> SaveButtonState.ENABLE
                else -> SaveButtonState.DISABLE
            }
        )
        binding.bottomBar.setButtonDoneEnabled(isDoneEnabled)
    }

    /**
     * Previews adjustments by setting a combined filter on the editor view, or by clearing it when
     * nothing is adjusted.
     */
    fun applyAdjustFilter(items: List<AdjustmentItem>) {
        // hasAdjustment decides whether any filter is set; when it is false, even items with
        // filters set are not applied.
        if (hasAdjustment(items)) {
            snapPhotoEditorView.filter = (
                FilterGroup(
                    items.mapNotNull {
                        // mapNotNull drops items without a blend filter or whose filter is null;
                        // for example, six items with one null blend filter give a group of five.
                        it.blendFilter?.filter
                    }
                )
            )
        } else {
            // Setting null clears any earlier adjustment preview from the editor view.
            snapPhotoEditorView.filter = null
        }
    }

    /**
     * Renders the image as the current tool shows it; the tool decides how renderForTool draws it.
     */
    fun captureBitmap(): Bitmap? {
        Timber.tag("LogService").d("EditorActivity - capture() is called")
        // Requires sourceBitmap to be loaded; the !! throws NullPointerException if it is null.
        return snapPhotoEditorView.renderForTool(editorDelegate.currentTool(), editorDelegate.sourceBitmap!!)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
