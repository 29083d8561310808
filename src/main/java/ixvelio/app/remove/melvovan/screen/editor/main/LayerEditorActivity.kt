/*
 * Runs the layer editor for one template: it builds canvas layers from the template passed in the
 * intent, shows them on the preview canvas and in the layer menu, and records edits so they can be
 * undone. onCreate reads the template, sets the aspect ratio and asks the view model to prepare
 * the editor. The LayerEvent.Prepared event then adds the background layer and one layer per
 * concept, and restores the screen the caller asked for. Every edit goes through addLayer,
 * updateLayer, applyLayerUpdate or removeLayer. Each of these updates the preview view and the
 * layer menu together, and can push a history entry that clears the redo stack. aspectRatio must
 * be set before any layer is built, and selectedImageLayerId decides whether a picked picture,
 * cut-out or shape replaces an existing image layer or adds a new one.
 */
package ixvelio.app.remove.melvovan.screen.editor.main

import analytics.InteractionTracker
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.action.BaseEditorActivity
import ads.RewardedAdManager
import app.action2.LayerEditorAction
import app.action2.LayerEditorClickHandler
import app.action2.LayerEditorClickHandler2
import ixvelio.app.remove.screen.preview.customview.ActionLambda
import app.action2.SaveLayerImageContinuation
import app.dialog.AdsFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import ixvelio.app.remove.melvovan.screen.removebg.DetectAndRemoveBackgroundActivity
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData
import app.action.PremiumViewModel as BaseViewModel
import coil.load
import com.bykv.vk.openvk.preload.geckox.buffer.Wac.lDmKKF
import databinding.ActivityLayerEditorBinding
import eventlog.backPressed
import ext.onClick
import ext.repeatOnStarted
import ext.viewScope
import extensions.setOnClick
import history.EditorLayerFactory
import history.LayerAction
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import layereditor.EditorDelegate
import layereditor.EditorEventsViewModel
import layereditor.LayerEvent
import layereditor.LoadError
import layerview.LayerView
import editor.EditorMenuItem
import navigation.openHome
import org.koin.androidx.viewmodel.ext.android.viewModel
import outlineutil.isNone
import pro.ProDialog
import shadowutil.isNone
import sheet.InsertLayerBottomSheet
import sheet.NewImageBottomSheet
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.EditorBottomBar
import ixvelio.app.remove.screen.picker.ImagePickerLauncher
import ixvelio.app.remove.screen.picker.openPremium
import ixvelio.app.remove.melvovan.data.editor.ImageGraphicShape
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Background
import ixvelio.app.remove.melvovan.data.template.Concept
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.addtext.AddTextDialogFragment
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.common.toTextItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.main.EditorMainMenuEpoxyController
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view.InsertLayerSource
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerOutline
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow
import ixvelio.app.remove.melvovan.screen.editor.main.model.UndoRedoLayerState
import ixvelio.app.remove.melvovan.screen.editor.main.preview.EditorPreviewView
import ixvelio.app.remove.melvovan.screen.editor.resize.ResizeActivity
import outcome.AdOutcome as ErrorState
import state.ExitError
import storage.cacheFile
import tracking.Analytics
import util.collectWhenStarted
import util.collectWithLifecycle
import util.copyLayer
import util.isExistingFile
import app.util.orFalse
import util.screenOpened
import util.toLayerFilters
import util.toLayerOutline
import util.toLayerShadow
import java.io.File
import kotlin.math.hypot
import app.typed.toConcept

/**
 * Must be started with a Template under the "data" extra. It may also carry a RemovedImageData
 * under "rmbg" for replaceable slots, and the boolean extras "ARG_BACKGROUND_SELECTED" and
 * "ARG_BACKGROUND_STOCK_OPEN", which choose the opening selection.
 */
class LayerEditorActivity : BaseEditorActivity() {
    /**
     * Set by showNewImageSheet: it holds the layer id when the sheet opens for an existing image,
     * or null when it opens for a new layer. insertPickedImage, startRemoveBackground, the
     * remove-background result and applyShapeToLayer read it to choose between replacing and
     * adding. Nothing shown here clears it after use.
     */
    private var selectedImageLayerId: Int? = null
    /**
     * Assigned only in setAspectRatio, which onCreate calls before the editor is prepared. Reading
     * it earlier throws UninitializedPropertyAccessException, and createLayerItem, withCutout and
     * scaleTransformInfo all read it.
     */
    internal lateinit var aspectRatio: AspectRatio

    override fun onPausedHook() {
        // The events are read as a StateFlow, so a new collector receives the current event at
        // once. The collection stays active from CREATED until the activity is destroyed.
        viewModel.layerEvents.asStateFlow().collectWithLifecycle(this, Lifecycle.State.CREATED) { event ->
            when (event) {
                is LayerEvent.Prepared -> {
                    // The background is added first with the preview's fixed backgroundId, and
                    // with no history entry and no selection. Building the template therefore
                    // leaves the undo stack empty.
                    event.template.background?.let { addLayer(it.toLayerItem(previewView.backgroundId), false, false) }
                    // Concepts are added in template order, and each one is paired with the
                    // calculated matrix at the same index. getOrNull yields null when the matrix
                    // list is missing or shorter. Concepts for which createLayerItem returns null
                    // (no image and no text) are skipped.
                    event.template.concepts.forEachIndexed { i, concept ->
                        createLayerItem(withCutout(concept, event.template.calculatedLayerMatrixes?.getOrNull(i)))?.let { addLayer(it, false, false) }
                    }
                    // Runs after every layer exists, so selecting the background layer here finds
                    // it.
                    restoreStartState()
                }
                is LayerEvent.Background -> applyBackgroundChange(getLayerController().backgroundItem.copy(uri = event.uri))
                is LayerEvent.Resize -> setAspectRatio(event.result.newAspectRatio)
                else -> Unit
            }
        }
        editorEventsViewModel.events.collectWhenStarted(this) { }
        viewModel.uiState.filterNotNull().distinctUntilChanged().collectWhenStarted(this) { }
    }

    /** A template's cut-out slot holds the user's cut-out ("rmbg"), scaled as the slot's layer matrix places it. */
    private fun withCutout(concept: Concept, matrix: FloatArray?): Concept {
        // The cut-out is used only when the slot's isReplaceable is exactly true (null counts as
        // false) and the intent carries "rmbg". Otherwise the template's own concept is returned.
        val cutout = intent.getParcelableExtra<RemovedImageData>("rmbg")
        if (concept.isReplaceable != true || cutout == null) return concept
        // The cut-out concept takes the slot's position, so its rotation, centre and scale match
        // the slot.
        val own = cutout.toConcept(aspectRatio).copy(position = concept.position)
        // Without a matrix, the cut-out keeps the size toConcept gave it.
        if (matrix == null) return own
        // Example: matrix[0] = 0.6, matrix[3] = 0.8 and position.scale = 2 give hypot 1.0 and fit
        // 0.5. A 400×300 object box then becomes 200×150. A position scale of 0 makes fit
        // infinite.
        val fit = hypot(matrix[0], matrix[3]) / concept.position.scale
        return own.copy(image = own.image?.copy(width = cutout.objectBox.width() * fit, height = cutout.objectBox.height() * fit))
    }

    /** The template's background as the canvas's background layer: its own file, else the template's picture. */
    private fun Background.toLayerItem(layerId: Int): EditorMenuBackgroundItem {
        val path = image?.path
        // The local file is used only when isExistingPath accepts the path. Otherwise the image's
        // origin path is parsed as a Uri, and the uri is null when the background has no image at
        // all.
        val uri = if (util.isExistingPath(path)) Uri.fromFile(File(path!!)) else image?.getOriginPath()?.let(Uri::parse)
        return EditorMenuBackgroundItem(label, uri, color, layerId, generationStyleId = generationStyleId)
    }

    override fun getActivityViewModel(): BaseViewModel {
        // Returns the same Koin EditorDelegate instance that getEditorDelegate returns.
        return getEditorDelegate()
    }

    // Launchers
    val pickImageLauncher2 = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { ActionLambda(8, this, "snap_bg_select_save_option").invoke(it.resultCode == RESULT_OK) }

    /** The save that waits while the premium plans screen is open; it runs once the user is premium. */
    var undoManager: (() -> Unit)? = null

    /** The rewarded ad was not watched to the end: the save it unlocks does not run, and the user is told why. */
    fun onRewardNotGranted() {
        showMessage(getString(R.string.toast_not_watch_ads), toast.ToastType.WARNING)
    }

    private val pickFileLauncher2 = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {}

    private val cropLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {}

    /**
     * A result without data or without a "result" extra, such as a cancelled resize, is ignored.
     */
    private val resizeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> result.data?.getParcelableExtra<ResizeActivity.ResizeResult>("result")?.let { onResizeResult(it) } }

    private val removeBackgroundLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data?.getParcelableExtra<RemovedImageData>("data")
        // The target layer is looked up when the result arrives, not when the screen opened. If
        // that layer was removed or is no longer an image layer, the result is dropped.
        val item = selectedImageLayerId?.let { findLayerById(it) } as? EditorMenuImageItem
        // The cut-out uri is preferred, with the object uri as the fallback. The replacement is
        // recorded in history and the layer is selected.
        if (data != null && item != null) updateLayer(item, item.copy(uri = data.cutoutUri ?: data.objecturi), true)
    }

    /** The rewarded ad a free user watches before the save (the save sheet's standard pick). */
    val loadingLazy: Lazy<RewardedAdManager> = lazy { AdsFactory.getRewardedAdsManager() }

    /** Opens the resize screen on the canvas as it stands and the background layer. */
    internal suspend fun showResizeMenu() {
        // The canvas is captured at the current aspect ratio, so the resize screen shows exactly
        // what is on screen.
        val bitmap = previewView.layerContainerView.captureBitmap(aspectRatio)
        // The same cache file name is reused, so each resize overwrites the previous preview.
        val file = cacheFile("resize_preview.png")
        // The compression runs on the IO dispatcher, and the suspend call returns once the file is
        // written. For PNG, the quality value 100 is ignored because the format is lossless.
        withContext(Dispatchers.IO) { file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val data = ResizeActivity.ResizeData(aspectRatio, getLayerController().backgroundItem, Uri.fromFile(file))
        resizeLauncher.launch(Intent(this, ResizeActivity::class.java).putExtra("data", data))
    }

    /**
     * Turns the auto-lit picture of an image layer on or off ([autoLightUri] a new one); the step
     * goes into the history as [effectType] when one is given.
     */
    internal fun toggleLayerEffect(layerId: Int, isOn: Boolean, autoLightUri: Uri? = null, effectType: LayerAction? = null) {
        // Unknown ids and layers that are not images are ignored.
        val item = findLayerById(layerId) as? EditorMenuImageItem ?: return
        // A null autoLightUri keeps the previously stored auto-lit picture, so switching the
        // effect off and on again reuses it.
        val new = item.copy(isAutoLightOn = isOn, autoLightUri = autoLightUri ?: item.autoLightUri)
        // History is off here so that the step yields at most one entry: the one with effectType
        // below. The selection is not changed.
        updateLayer(item, new, trackHistory = false, select = false)
        // Without an effectType the change cannot be undone. With one, the entry holds both the
        // new and the old item.
        if (effectType != null) pushUndoState(EditorLayerFactory.createUndoRedoState(new, effectType, item))
    }

    /** The pending change of the canvas background; a newer pick cancels it. */
    internal var backgroundJob: Job? = null

    /** Puts the picked background on the canvas in place of the current one (same layer and place). */
    internal fun applyBackgroundChange(item: EditorMenuBackgroundItem) {
        val current = getLayerController().backgroundItem
        // The new item takes the current layer id and transform, so the existing background view
        // is updated in place rather than replaced. The history entry keeps the old background for
        // undo.
        updateLayer(current, item.copy(layerId = current.layerId, transformInfo = current.transformInfo), true)
    }

    /** Cuts out the picture of the image layer last opened (selectedImageLayerId); the cut-out replaces it. */
    internal fun startRemoveBackground() {
        val item = selectedImageLayerId?.let { findLayerById(it) } as? EditorMenuImageItem ?: return
        // The layer's picture is passed as the intent data, and the result returns through
        // removeBackgroundLauncher.
        removeBackgroundLauncher.launch(Intent(this, DetectAndRemoveBackgroundActivity::class.java).setData(item.uri))
    }

    // Dependencies
    val dialogFactory = ImagePickerLauncher(this)
    override fun getBottomBar(): EditorBottomBar? = null
    /**
     * The same Koin view model instance serves both as the editor delegate and as the activity
     * view model.
     */
    override fun getEditorDelegate(): EditorDelegate = viewModel
    private val interactionTracker = InteractionTracker

    /**
     * Koin's viewModel() resolves the instance lazily on first use. It is scoped to this activity,
     * so it outlives configuration changes.
     */
    private val viewModel: EditorDelegate by viewModel()
    private val editorEventsViewModel: EditorEventsViewModel by viewModel()
    /**
     * A lazy without locking: the layout is inflated on first access and reused afterwards.
     */
    private val binding: ActivityLayerEditorBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLayerEditorBinding.inflate(layoutInflater)
    }

    /**
     * The launching intent must carry a Template under "data". Otherwise the cast throws on
     * first access, which happens in onCreate.
     */
    private val template: Template by lazy {
        intent.getParcelableExtra<Template>("data") as Template
    }

    private val previewView: EditorPreviewView
        get() = binding.layerPreview

    internal fun getPreview(): EditorPreviewView = previewView

    internal fun getBinding(): ActivityLayerEditorBinding = binding

    /**
     * The layer menu's controller holds the background item separately in backgroundItem.
     * findLayerById checks it before searching the items list.
     */
    internal fun getLayerController(): EditorMainMenuEpoxyController =
        binding.menuLayer.layerItemController

    private fun getLayerItems(): List<EditorMenuItem> =
        binding.menuLayer.layerItemController.items

    internal fun getTransformInfo(id: Int): LayerTransformInfo? {
        // Null when the preview has no view for this id.
        val info = previewView.getLayerTransformInfo(id)
        return if (info != null) scaleTransformInfo(info) else null
    }

    internal fun scaleTransformInfo(info: LayerTransformInfo): LayerTransformInfo {
        // Converts the width from the preview's aspect width to the template's. Example:
        // imageWidth 540, aspectWidth 1080 and template width 2000 give ratio 0.5, so the result
        // is imageWidth 1000 and aspectWidth 2000. An aspectWidth of 0 makes the float ratio
        // infinite or NaN, which toInt turns into Int.MAX_VALUE or 0.
        val scaleRatio = info.imageWidth.toFloat() / info.aspectWidth.toFloat()
        return info.copy(
            imageWidth = (scaleRatio * aspectRatio.width).toInt(),
            aspectWidth = aspectRatio.width,
        )
    }

    /** The saved picture goes back to the screen that opened the editor for it (the preview); else home opens. */
    override fun finishWithResult() {
        val saved = viewModel.saveState.value?.saveResult?.savedUri
        // Returns the saved uri only when the editor was started for a result and a save has
        // produced a uri.
        if (callingActivity != null && saved != null) return finishWithResult(saved, "remove_background")
        openHome(this, source = "remove_background")
        finish()
    }

    /**
     * Image concepts are delegated to e_2.W with the aspect ratio and a new id. Text concepts
     * become an EditorMenuTextItem. A concept with neither returns null, and the template loop
     * skips it.
     */
    fun createLayerItem(concept: Concept): EditorMenuItem? {
        val ratio = aspectRatio
        // The same generated id serves as the layer id and as the view id in the preview
        // container; every findViewById(layerId) lookup depends on this.
        val layerId = View.generateViewId()
        if (concept.image != null) {
            return com.bumptech.glide.e_2.W(concept, ratio, layerId)
        }
        if (concept.text == null) return null
        val text = concept.text ?: return null
        val textItem = text.toTextItem()
        val position = concept.position
        // Built positionally from the concept's rotation, x and y scales and centre. The text
        // width and the template width are the two widths that scaleTransformInfo later relates.
        val info = LayerTransformInfo(
            position.rotation360,
            position.sclX,
            position.sclY,
            position.center.x,
            position.center.y,
            text.width.toInt(),
            ratio.width,
        )
        // A missing lock flag counts as unlocked.
        val isLocked = concept.isLocked.orFalse()
        val outline = concept.toLayerOutline()
        val shadow = concept.toLayerShadow()
        val filters = concept.toLayerFilters()
        return EditorMenuTextItem(
            layerId = layerId,
            textItem = textItem,
            transformInfo = info,
            isLocked = isLocked,
            shadow = shadow,
            outline = outline,
            filters = filters,
        )
    }

    internal fun findLayerById(id: Int): EditorMenuItem? {
        // The background is matched first. Other ids are searched in the layer menu's list, and an
        // unknown id returns null.
        val item = if (getLayerController().backgroundItem.layerId != id) {
            getLayerItems().firstOrNull { it.layerId == id } ?: return null
        } else {
            getLayerController().backgroundItem
        }
        // Returns a copy that carries the layer's current transform as read from the preview, not
        // the transform stored in the menu. copyLayer's result is nullable, and callers treat it
        // that way.
        return item.copyLayer(transformInfo = getTransformInfo(item.layerId))
    }

    internal fun addLayer(
        item: EditorMenuItem,
        trackHistory: Boolean = true,
        selectOnAdd: Boolean = true,
        position: Int? = null,
        autoBringToFront: Boolean = true
    ) {
        // The view is added to the canvas first, then the row is added to the layer menu at
        // position, or appended when position is null.
        previewView.addLayerView(item)
        binding.menuLayer.addLayer(item, position)

        // A layer added at index 0, or appended, keeps the stacking addLayerView gave it. Any
        // other index makes bringLayersToFront restack every view to match the list order.
        if (position != null && position != 0 && autoBringToFront) {
            bringLayersToFront()
        }

        if (trackHistory) {
            // The ADD entry lets undo remove the layer again, and recording it clears the redo
            // stack.
            pushUndoState(EditorLayerFactory.createUndoRedoState(item, LayerAction.ADD, index = 0))
        }

        if (selectOnAdd) selectLayer(item.layerId, true)
    }

    internal fun duplicateLayer(item: EditorMenuItem) {
        // Layers without a view on the canvas are not duplicated.
        val originalInfo = getTransformInfo(item.layerId) ?: return
        // The centre coordinates are fractions of the canvas (insertPickedImage uses 0.5 for the
        // middle), so the copy moves 5% right and down. Example: (0.5, 0.5) becomes (0.55, 0.55).
        val newInfo = originalInfo.copy(
            centerX = originalInfo.centerX + 0.05f,
            centerY = originalInfo.centerY + 0.05f
        )

        // Only image and text layers are duplicated. The background and any other type return
        // without a change. The copy gets a new id, so undo and selection treat it as its own
        // layer.
        val duplicated = when (item) {
            is EditorMenuImageItem -> item.copy(
                layerId = View.generateViewId(),
                transformInfo = newInfo
            )

            is EditorMenuTextItem -> item.copy(
                layerId = View.generateViewId(),
                transformInfo = newInfo
            )

            else -> return
        }

        // select new layer
        addLayer(
            duplicated,
            trackHistory = true,
            selectOnAdd = true
        )
    }

    private fun restoreStartState() {
        // Hides the thumbnail that onCreate may show while the template loads, and shows the menus
        // and toolbar.
        binding.layerPreviewThumbnail.isVisible = false
        binding.menuLayout.isVisible = true
        binding.toolbar.isVisible = true
        val isAddBackground: Boolean = intent.getBooleanExtra("ARG_BACKGROUND_SELECTED", false)
        // "ARG_BACKGROUND_SELECTED" takes precedence. "ARG_BACKGROUND_STOCK_OPEN" also selects the
        // background and then opens the insert sheet on its stock source. With neither flag,
        // nothing is selected.
        if (isAddBackground) {
            selectLayer(previewView.backgroundId, true)
        } else {
            val isEditBackground: Boolean =
                intent.getBooleanExtra("ARG_BACKGROUND_STOCK_OPEN", false)
            if (isEditBackground) {
                selectLayer(previewView.backgroundId, true)
                showInsertLayerSheet(InsertLayerSource.STOCK)
            }
        }
    }

    internal fun onLayerClick(id: View) {
        // The clicked view's id is the layer id.
        val layerId = id.id

        // Any earlier selection is cleared first. The tapped view is then marked selected,
        // receives the multi-touch gestures, has its selection frame brought to the front and
        // shows its controls.
        previewView.clearSelection()
        val preview = previewView
        val layerView = preview.layerContainerView.findViewById<View>(layerId)
        if (layerView != null) {
            layerView.isSelected = true
            preview.multiTouchListener.targetView = layerView
            preview.bringSelectionToFront(layerView)
            preview.showControls(layerView)
        }

        // Looked up separately from the view, so the editor opens even when the view was not found
        // in the container.
        val item = findLayerById(id.id)

        when (item) {
            is EditorMenuTextItem -> {
                showAddTextDialog(item)
            }

            is EditorMenuImageItem -> {
                Analytics.get().logEvent("SNAP_BG_LAYER_EDITOR_CLICK_REPLACE", Bundle())
                // Opening the sheet for this item stores its id in selectedImageLayerId, so a
                // picture picked there replaces this layer.
                showNewImageSheet(item)
            }

            is EditorMenuBackgroundItem -> {
                Analytics.get().logEvent("SNAP_BG_LAYER_EDITOR_CLICK_REPLACE", Bundle())
                showInsertLayerSheet(InsertLayerSource.GALLERY)
            }

            else -> Unit
        }
    }

    internal fun onLayerMenuAction(
        view: View,
        item: EditorMenuItem
    ) {
        when (view.id) {
            R.id.btn_outline -> {
                Analytics.get().logEvent("SNAP_BG_LAYER_EDITOR_CLICK_OUTLINE", Bundle())
                val outlineView = binding.subMenuOutline
                // The outline choice is reset to None and the list scrolled to its start before
                // the item is bound. Only the outline sub-menu then stays visible.
                outlineView.selectedOutline = LayerOutline.None
                outlineView.binding.scrollView.smoothScrollTo(0, 0)
                binding.subMenuOutline.setItem(item)
                updateSubMenuVisibility(outline = true)
            }

            R.id.btn_reset -> {
                Analytics.get().logEvent("SNAP_BG_LAYER_EDITOR_CLICK_RESET", Bundle())
                // Nothing happens when the layer has no shadow, no outline and no lock.
                if (item.shadow.isNone() && item.outline.isNone() && !item.isLocked) return
                // The layer is read again so the reset copy carries its current transform.
                val layer = findLayerById(item.layerId) ?: return
                val reset = layer.copyLayer(
                    isLocked = false,
                    isShow = true,
                    shadow = LayerShadow.None,
                    outline = LayerOutline.None,
                ) ?: return
                // Undo restores the shadow, outline, lock and visibility the layer had before the
                // reset.
                updateLayer(layer, reset, trackHistory = true, select = true)
            }

            R.id.btn_shadow -> {
                Analytics.get().logEvent("SNAP_BG_LAYER_EDITOR_CLICK_SHADOW", Bundle())
                val shadowView = binding.subMenuShadow
                shadowView.selectedShadow = LayerShadow.None
                shadowView.binding.scrollView.smoothScrollTo(0, 0)
                binding.subMenuShadow.setItem(item)
                updateSubMenuVisibility(shadow = true)
            }

            R.id.ic_eye -> {
                toggleLayerVisibility(item)
            }

            R.id.ll_lock_btn_unlock,
            R.id.option_lock -> {
                toggleLayerLock(item)
            }

            R.id.option_delete,
            R.id.option_sample_delete -> {
                Analytics.get().logEvent("SNAP_BG_LAYER_EDITOR_CLICK_DELETE", Bundle())
                // The removal is recorded, so undo can put the layer back at its list index.
                removeLayer(item, isPushHistory = true)
            }

            R.id.option_duplicate -> {
                Analytics.get().logEvent("SNAP_BG_LAYER_EDITOR_CLICK_DUPLICATE", Bundle())
                duplicateLayer(item)
            }

            R.id.option_transform -> {
                Analytics.get().logEvent("SNAP_BG_LAYER_EDITOR_CLICK_TRANSFORM", Bundle())
                // Layers without a view on the canvas do not open the transform sub-menu.
                val transformInfo = getTransformInfo(item.layerId) ?: return
                binding.subMenuTransform.binding.scrollView.scrollTo(0, 0)
                // The sub-menu gets the item with the live transform from the canvas, not the copy
                // stored in the menu.
                binding.subMenuTransform.setItem(item.copyLayer(transformInfo = transformInfo))
                updateSubMenuVisibility(transform = true)
            }

            else -> Unit
        }
    }

    internal fun bringLayersToFront() {
        // Each bringToFront puts its view on top, so walking the list backwards leaves the first
        // list item front-most. Example: the list [A, B, C] is raised in the order C, B, A, so A
        // ends up on top. Ids without a view are skipped.
        val allIds = getLayerItems().reversed().map { it.layerId }
        val container = previewView.layerContainerView
        for (id in allIds) {
            container.findViewById<View?>(id)?.bringToFront()
        }
    }

    internal fun handleAdjust(item: EditorMenuItem) {
        Analytics.get().logEvent("SNAP_BG_LAYER_EDITOR_CLICK_ADJUST", Bundle())
        binding.subMenuAdjust.setItem(item)
        updateSubMenuVisibility(adjust = true)
    }

    // Dialog
    private fun showProPicker() {
        // The dialog is not shown unless the activity is at least STARTED, because showing a
        // fragment after state is saved throws.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        ProDialog.show(supportFragmentManager, this) {
            openPremium("snap_bg_editor_pro_item")
        }
    }

    internal fun updateMenuVisibility(
        main: Boolean = false,
        image: Boolean = false,
        text: Boolean = false,
        background: Boolean = false,
        layer: Boolean = false,
    ) {
        // Sub-menus are always hidden first, so switching menus never leaves a shadow, outline,
        // transform or adjust panel open.
        updateSubMenuVisibility()
        if (binding.menuImage.isVisible && !image) {
            binding.menuImage.isVisible = false
        }

        if (binding.menuBackground.isVisible && !background) {
            binding.menuBackground.isVisible = false
        }

        if (binding.menuText.isVisible && !text) {
            binding.menuText.isVisible = false
        }

        if (binding.menuLayer.isVisible && !layer) {
            binding.menuLayer.isVisible = false
        }

        // The flags are applied as given: all false hides every menu, including the main one.
        binding.menuMain.isVisible = main
        binding.menuImage.isVisible = image
        binding.menuText.isVisible = text
        binding.menuBackground.isVisible = background
        binding.menuLayer.isVisible = layer

        // The main menu uses its own fixed height and cannot be dragged. Every other menu uses the
        // common editor height and can be dragged.
        val heightRes = if (main) {
            R.dimen.melvovan_editor_main_menu_height
        } else {
            R.dimen.melvovan_editor_menu_height
        }
        val menuLayout = binding.menuLayout
        val menuHeight = resources.getDimensionPixelSize(heightRes)
        val isDraggable = !main
        // Only re-apply when the target height or drag mode changes
        if (menuLayout.menuHeight != menuHeight || menuLayout.isDraggable != isDraggable) {
            menuLayout.viewScope().launch {
                menuLayout.applyMenuHeight(menuHeight, isDraggable)
            }
        }
    }

    private fun updateSubMenuVisibility(
        shadow: Boolean = false,
        outline: Boolean = false,
        transform: Boolean = false,
        adjust: Boolean = false,
    ) {
        // Each call sets all four panels, so at most the panel whose flag is passed is visible,
        // and a call with no arguments hides them all.
        binding.subMenuShadow.isVisible = shadow
        binding.subMenuOutline.isVisible = outline
        binding.subMenuTransform.isVisible = transform
        binding.subMenuAdjust.isVisible = adjust
    }

    internal fun resetSelection() {
        // Clears the canvas selection and returns to the main menu. Done buttons, back presses,
        // removals and resizes all end here.
        previewView.clearSelection()
        updateMenuVisibility(main = true)
    }

    internal fun prepareAssets() {
        // The work runs in lifecycleScope, so it is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            SaveLayerImageContinuation(this@LayerEditorActivity).run()
        }
    }

    override fun handleAdEvent(errorState: ErrorState) {
        // LoadError prepares the assets, ExitError closes the editor, and every other outcome goes
        // to the base handler.
        when (errorState) {
            is LoadError -> prepareAssets()
            is ExitError -> finish()
            else -> super.handleAdEvent(errorState)
        }
    }

    fun replaceBackground(uri: Uri) {
        lifecycleScope.launch {
            viewModel.replaceBackground(uri)
        }
    }

    private fun setAspectRatio(aspectRatio: AspectRatio) {
        // Stored first, because layer building and width scaling read this field.
        this.aspectRatio = aspectRatio
        val previewLayout = binding.previewLayout
        previewLayout.setAspectRatio(aspectRatio)
        val layoutParams = previewLayout.layoutParams as ConstraintLayout.LayoutParams
        // The ConstraintLayout ratio string is the width, then the separator held in
        // lDmKKF.KmFVWPMAH, then the height. Reassigning layoutParams makes the view lay out again
        // with the new ratio.
        layoutParams.dimensionRatio = aspectRatio.width.toString() + lDmKKF.KmFVWPMAH + aspectRatio.height
        previewLayout.layoutParams = layoutParams
    }

    fun onResizeResult(result: ResizeActivity.ResizeResult) {
        // The selection is cleared before the view model applies the new size.
        resetSelection()
        lifecycleScope.launch {
            viewModel.applyResize(result)
        }
    }

    private fun pushUndoState(state: UndoRedoLayerState) {
        val history = viewModel.history
        // A new step always empties the redo stack, so redo only repeats steps undone since the
        // last edit.
        history.undoStack.add(state)
        history.redoStack.clear()
        // Refreshes the undo and redo buttons to match the stacks after every push.
        updateUndoRedoState()
    }

    internal fun updateLayer(
        old: EditorMenuItem? = null,
        new: EditorMenuItem,
        trackHistory: Boolean = old != null,
        select: Boolean = true,
    ) {
        // The canvas view and the layer menu row are both refreshed from the new item. The image
        // menu is rebound only for image layers.
        previewView.updateLayerView(new)
        binding.menuLayer.layerItemController.refreshLayer(new)
        if (new is EditorMenuImageItem) binding.menuImage.setItem(new)
        // No entry is recorded when nothing changed. Example: replacing a photo with the same uri
        // and the same settings compares equal to the old item, so no step is added.
        if (trackHistory && old != null && old != new) {
            pushUndoState(EditorLayerFactory.createUndoRedoState(new, LayerAction.UPDATE, old))
        }
        if (select) selectLayer(new.layerId, true)
    }

    fun updateImageLayer(
        layerId: Int,
        needRemoveBackground: Boolean,
        uri: Uri? = null,
        action: LayerAction? = null,
    ) {
        // Precondition: layerId must name an image layer that still exists, because the cast after
        // this call throws otherwise. previousImageState is passed, so the canvas view is
        // re-rendered with the new source.
        applyLayerUpdate(
            layerId,
            action = action,
            previousImageState = needRemoveBackground,
            sourceUri = uri,
        )
        val item = findLayerById(layerId) as EditorMenuImageItem
        binding.menuImage.setItem(item)
    }

    // Undo/Redo
    internal fun updateUndoRedoState() {
        // Each button is enabled only while its stack has entries. onCreate turns both off before
        // any step exists.
        binding.undo.isEnabled = viewModel.history.undoStack.isNotEmpty()
        binding.redo.isEnabled = viewModel.history.redoStack.isNotEmpty()
    }

    internal fun showInsertLayerSheet(source: InsertLayerSource) {
        // Ignored below STARTED, as in showProPicker.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        val menuLayout = binding.menuLayout
        // The current height is saved so the sheet's dismiss can restore it. The menu then grows
        // to half the screen height; for example, a 2400 px screen gives 1200 px.
        menuLayout.savedHeight = menuLayout.height
        menuLayout.animateToHeight(menuLayout.resources.displayMetrics.heightPixels / 2)

        val bottomSheet = InsertLayerBottomSheet()
        bottomSheet.source = source
        bottomSheet.onDismiss = { binding.menuLayout.animateToHeight(binding.menuLayout.savedHeight) }
        bottomSheet.show(supportFragmentManager, null)
    }

    fun showNewImageSheet(item: EditorMenuImageItem?) {
        // A null item means a new layer. The id is cleared in that case, so a picked picture is
        // added rather than replacing the last layer.
        selectedImageLayerId = item?.layerId
        val menuLayout = binding.menuLayout
        menuLayout.savedHeight = menuLayout.height
        menuLayout.animateToHeight(menuLayout.resources.displayMetrics.heightPixels / 2)
        val isNewLayer = item == null
        val bottomSheet = NewImageBottomSheet().apply {
            // The sheet is told whether it serves a new layer (item was null) or a replacement.
            arguments = bundleOf("KEY_NEW_LAYER" to isNewLayer)
        }
        bottomSheet.onDismiss = { binding.menuLayout.animateToHeight(binding.menuLayout.savedHeight) }
        bottomSheet.show(supportFragmentManager, null)
    }

    fun applyShapeToLayer(shape: ImageGraphicShape) {
        val layerId = selectedImageLayerId
        // With a selected image layer, the shape is applied to it. If that layer is gone or is no
        // longer an image, nothing happens. Without a selection, a new shape layer is added.
        if (layerId != null) {
            val item = findLayerById(layerId) as? EditorMenuImageItem ?: return
            lifecycleScope.launch {
                viewModel.applyShape(item, shape)
            }
        } else {
            lifecycleScope.launch {
                viewModel.addShape(shape)
            }
        }
    }

    /*** O ----------------------Layer controls---------------------- O ***/

    internal fun removeLayer(item: EditorMenuItem, isPushHistory: Boolean) {
        // The entry is built before removal, with the layer's current transform and its index in
        // the menu, so undo can put it back in place.
        if (isPushHistory) {
            // When history is requested but the canvas has no view for the layer, the whole
            // removal is skipped, including the menu row.
            val transformInfo = getTransformInfo(item.layerId) ?: return
            val layerIndex = getLayerController().indexOf(item)
            pushUndoState(
                EditorLayerFactory.createUndoRedoState(
                    item.copyLayer(transformInfo = transformInfo),
                    LayerAction.REMOVE,
                    index = layerIndex
                )
            )
        }

        getLayerController().removeLayer(item)
        val preview = previewView
        val layerId = item.layerId
        val container = preview.layerContainerView
        // The view is found among the container's direct children by id. The menu row is removed
        // even if no view is found.
        val layerView = container.children.firstOrNull { it.id == layerId }
        if (layerView != null) {
            container.removeView(layerView)
        }
        preview.onLayerRemoved()
        resetSelection()
    }

    internal fun applyLayerUpdate(
        id: Int,
        lockState: Boolean? = null,
        visibleState: Boolean? = null,
        shadow: LayerShadow? = null,
        outline: LayerOutline? = null,
        transform: LayerTransformInfo? = null,
        filter: List<*>? = null,
        action: LayerAction? = null,
        previousImageState: Boolean? = null,
        sourceUri: Uri? = null,
    ) {
        // Each non-null argument is one change, and null leaves that property as it is. Unknown
        // ids, and copies that copyLayer cannot make, end the call without any change.
        val layer = findLayerById(id) ?: return
        val updated = layer.copyLayer(
            lockState,
            visibleState,
            shadow,
            outline,
            transform,
            filter,
            previousImageState,
            sourceUri
        ) ?: return

        // The menu row is always refreshed. The canvas view is fully re-rendered only for an image
        // source change; every other change below is applied directly to the existing view.
        binding.menuLayer.layerItemController.refreshLayer(updated)
        if (previousImageState != null) {
            previewView.updateLayerView(updated)
        }

        if (lockState != null) {
            val preview = previewView
            // A locked layer's view is disabled, and the preview's lock state and selection frame
            // follow the new value.
            preview.layerContainerView.findViewById<View>(id)?.isEnabled = !lockState
            preview.setLayerLock(lockState)
            preview.layerContainerView.findViewById<View>(id)?.let { preview.bringSelectionToFront(it) }
        }

        if (visibleState != null) {
            previewView.layerContainerView.findViewById<View>(id)?.isVisible = visibleState
        }

        // Shadow, outline and filter are applied only when the view is a LayerView. For other
        // views, only the menu row changes.
        if (shadow != null) {
            (previewView.layerContainerView.findViewById<View>(id) as? LayerView)?.setShadow(shadow)
        }

        if (outline != null) {
            (previewView.layerContainerView.findViewById<View>(id) as? LayerView)?.setOutline(outline)
        }

        if (transform != null) {
            previewView.applyTransform(id, transform)
        }

        if (filter != null) {
            (previewView.layerContainerView.findViewById<View>(id) as? LayerView)?.setFilter(filter)
        }

        if (action != null) {
            // The entry keeps the layer before and after the change, so undo and redo can swap
            // them.
            pushUndoState(EditorLayerFactory.createUndoRedoState(updated, action, layer))
        }
    }

    internal fun toggleLayerLock(item: EditorMenuItem) {
        // The analytics status is the state before the toggle: "ON" means the layer was locked and
        // is now being unlocked.
        val bundle = bundleOf("layer_lock_status" to if (item.isLocked) "ON" else "OFF")
        Analytics.get().logEvent("SNAP_BG_TEMPLATE_EDITOR_CLICK_LOCK_LAYER", bundle)
        applyLayerUpdate(
            item.layerId,
            lockState = !item.isLocked,
            action = LayerAction.LOCK_UNLOCK,
        )
    }

    fun showAddTextDialog(item: EditorMenuTextItem? = null, isNewText: Boolean = false) {
        val textItem = item?.textItem
        val dialog = AddTextDialogFragment()
        dialog.isNewText = isNewText
        if (textItem != null) {
            dialog.textItem = textItem
        }
        // The listener is tied to this activity's lifecycle and keyed by "AddTextDialogFragment".
        // Registering again with that key replaces the previous listener, so only the latest item
        // receives the dialog's result.
        supportFragmentManager.setFragmentResultListener("AddTextDialogFragment", this, app.dispatch2.MultiDispatchListener(21, item, this))
        dialog.show(supportFragmentManager, null)
    }

    internal fun toggleLayerVisibility(item: EditorMenuItem) {
        // The status is the value before the toggle, as with the lock. The hidden state is
        // recorded under VISIBILITY so it can be undone.
        val bundle = bundleOf("layer_hide_status" to if (item.isShow) "ON" else "OFF")
        Analytics.get().logEvent("SNAP_BG_TEMPLATE_EDITOR_CLICK_HIDE_LAYER", bundle)
        applyLayerUpdate(item.layerId, visibleState = !item.isShow, action = LayerAction.VISIBILITY)
    }

    internal fun selectLayer(id: Int, isShow: Boolean) {
        // Selection happens in the view model and completes asynchronously in lifecycleScope, so
        // callers cannot rely on it having finished when this returns.
        lifecycleScope.launch {
            viewModel.selectLayer(id, isShow)
        }
    }

    fun onDoneClicked() {
        Analytics.get().logEvent("SNAP_BG_LAYER_EDITOR_CLICK_DONE", Bundle())
        resetSelection()
    }

    override fun setupViews() {
        lifecycleScope.launch {
            // This base-class hook asks the view model to prepare the editor without a template
            // argument. The template-based preparation is started separately in onCreate.
            viewModel.prepareEditor()
        }
    }

    override fun onBackPressed() {
        interactionTracker.backPressed().log()
        // Outside the main menu, back only returns to it. From the main menu, the editor closes at
        // once unless there are undoable steps whose current state is not among the saved states.
        if (binding.menuMain.isVisible) {
            val history = viewModel.history
            if (history.currentState() !in viewModel.savedStates && history.undoStack.isNotEmpty()) {
                // Only one of the two callbacks closes the editor; the other keeps the user in it.
                showConfirmDialog(
                    getString(R.string.popup_back_title),
                    getString(R.string.popup_back_body),
                    getString(R.string.common_cancel),
                    getString(R.string.common_ok),
                    { finish() },
                    { },
                )
                return
            }
            finish()
            return
        }
        resetSelection()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before setAspectRatio, which changes the preview layout's
        // parameters.
        setContentView(binding.root)
        com.bumptech.glide.c_2.setStatusBarColor(this, R.color.ink100, true)
        // The template id goes to the view model before any preparation starts.
        viewModel.initTemplate(template.id)
        setAspectRatio(template.aspectRatio)
        // Fast path: no background image, and every concept is text or an image whose origin file
        // exists, which includes a template with no concepts. Example: one text concept and one
        // image whose file is missing give a filter size of 1 against 2, so the thumbnail path is
        // taken.
        if (template.background?.image == null && (template.concepts.isEmpty() || template.concepts
                .filter { concept ->
                    concept.text != null || concept.image?.getOriginPath()?.isExistingFile().orFalse()
                }.size == template.concepts.size)
        ) {
            lifecycleScope.launch {
                viewModel.prepareEditor(template)
            }
        } else {
            // The thumbnail stands in while layers are prepared: the optimised URL when present,
            // else the cached thumbnail file. restoreStartState hides it once the template is
            // prepared.
            val optimizeThumbnailUrl = template.optimizeThumbnailUrl
            if (optimizeThumbnailUrl != null) {
                binding.layerPreviewThumbnail.load(optimizeThumbnailUrl)
            } else {
                val file: File = cacheFile(template.cacheThumbnailName)
                binding.layerPreviewThumbnail.load(file)
            }
            lifecycleScope.launch {
                viewModel.prepareEditor(template)
            }
        }

        binding.back.onClick { onBackPressed() }
        binding.save.setOnClick { LayerEditorAction(this@LayerEditorActivity, 11)() }

        // Both buttons stay off until pushUndoState records the first step.
        binding.redo.isEnabled = false
        binding.undo.isEnabled = false

        binding.undo.onClick { LayerEditorClickHandler2(15, this@LayerEditorActivity)(null) }
        binding.redo.onClick { LayerEditorClickHandler2(16, this@LayerEditorActivity)(null) }

        previewView.setOnSingTapListener { _, _ -> }
        previewView.setOnDoubleTapListener(LayerEditorClickHandler2(11, this))
        previewView.setOnTransformListener { }

        binding.pro.setOnClickListener { showProPicker() }

        supportFragmentManager.setFragmentResultListener(
            "InsertNewLayerBottomSheetFragment",
            this
        ) { _, _ -> }

        supportFragmentManager.setFragmentResultListener(
            "BACKGROUND_REQUEST_KEY",
            this
        ) { _, _ -> }

        previewView.setDeleteCallback(LayerEditorClickHandler2(7, this))
        previewView.setEditCallback { }
        previewView.setMoreCallback(LayerEditorClickHandler(this, 4))

        // Actions from the rows of the layer menu are handled by onLayerMenuAction.
        getLayerController().setCallbacks { view, item -> onLayerMenuAction(view, item) }

        binding.menuMain.setLayerCallback(LayerEditorAction(this, 5))
        binding.menuMain.setReplaceBackgroundCallback(LayerEditorAction(this, 6))
        binding.menuMain.setInsertCallback(LayerEditorAction(this, 7))
        binding.menuMain.setResizeCallback(LayerEditorAction(this, 8))
        binding.menuMain.setAddTextCallback(LayerEditorAction(this, 9))
        binding.menuMain.setOnDoneCallback(LayerEditorAction(this, 4))

        binding.menuLayer.setDraggingListener { }
        binding.menuLayer.setSwipeLeftListener { }
        binding.menuLayer.setDoneClickListener { resetSelection() }
        binding.menuBackground.setDoneClickListener { resetSelection() }
        binding.menuBackground.setReplaceColorCallback { }
        binding.menuBackground.setGenerateBackgroundCallback { }
        binding.menuBackground.setCallback(LayerEditorClickHandler(this, 1))

        binding.menuImage.setDoneClickListener { resetSelection() }
        binding.menuImage.setCallback(LayerEditorClickHandler(this, 2))
        binding.menuImage.setColorCallback { _, _ -> }

        binding.menuText.setDoneClickListener { resetSelection() }
        binding.menuText.setColorCallback { }
        binding.menuText.setCallback(LayerEditorClickHandler(this, 9))

        binding.subMenuShadow.setCallback(LayerEditorClickHandler(this, 8))
        binding.subMenuShadow.setDoneClickListener { }

        binding.subMenuOutline.setCallback(LayerEditorClickHandler(this, 6))
        binding.subMenuOutline.setDoneClickListener { }

        binding.subMenuAdjust.setAdjustListener { }
        binding.subMenuAdjust.setDoneClickListener { }

        binding.subMenuTransform.setCallback { }
        binding.subMenuTransform.setDoneClickListener { }

        interactionTracker.screenOpened().log()

        // Each collector runs only while the activity is STARTED and restarts after it stops and
        // starts again. Events sent while it is stopped are not collected until then.
        repeatOnStarted { editorEventsViewModel.pickedImage.uris.collect { uri -> insertPickedImage(uri) } }
        // Auto-lit results switch the effect on with the new picture and record an AUTO_LIGHT
        // step.
        repeatOnStarted { viewModel.autoLightResults.collect { (id, uri) -> toggleLayerEffect(id, true, uri, LayerAction.AUTO_LIGHT) } }
        repeatOnStarted { viewModel.saveState.filterNotNull().collect {
            // A save that should finish returns its result when the editor was started for a
            // result. Every other save state goes to LayerEditorClickHandler2 with code 0.
            if (callingActivity != null && it.shouldSave) finishWithResult() else LayerEditorClickHandler2(0, this@LayerEditorActivity)(it)
        } }
    }

    /**
     * A picture picked in the gallery sheet: it replaces the photo of the layer the sheet was opened
     * for, or becomes a new photo layer in the middle of the canvas, half the template wide.
     */
    private fun insertPickedImage(uri: Uri) {
        // Any open image sheet is dismissed first, so the pick is applied only once.
        supportFragmentManager.fragments.filterIsInstance<NewImageBottomSheet>().forEach { it.dismiss() }
        val layerId = selectedImageLayerId
        val current = layerId?.let { findLayerById(it) as? EditorMenuImageItem }
        if (current != null) {
            // The copy keeps the layer's id, transform and effects and swaps only the picture. The
            // change is recorded in history.
            updateLayer(current, current.copy(uri = uri), true)
            return
        }
        val ratio = aspectRatio
        // The new layer has no rotation, a scale of 1 and the centre (0.5, 0.5). Example: a
        // template 1080 wide gives an image width of 540 against an aspect width of 1080.
        val info = LayerTransformInfo(0f, 1f, 1f, 0.5f, 0.5f, ratio.width / 2, ratio.width, ratio.height)
        addLayer(EditorMenuImageItem(View.generateViewId(), uri, info))
    }

}
