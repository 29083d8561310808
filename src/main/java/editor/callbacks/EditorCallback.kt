/*
 * Routes one incoming value to one of several editor-screen handlers, chosen by the branch number
 * fixed at construction. Branch 0 shares a save result, branch 1 applies an editor state update to
 * the views, branch 2 updates the save counter, branch 3 reacts to editor events and branch 4
 * delivers filter preview URIs. Any other branch adds a bitmap as a new graphic layer. Each
 * handler casts its argument to the type its branch expects. Branch 1 compares against
 * activity.previousState to detect image changes and writes that field last.
 */
package editor.callbacks

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import app.action.BaseActivity
import callback.WrappedCallback
import event.EditorCloseEvent
import event.EditorErrorEvent
import event.EditorEvent
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import layer.ObjectLayerView
import layout.MarginUtils
import app.log.AppLogs
import app.ui.OnboardingScreens as ToolMenuMetrics
import app.imageutil.AppPrefs
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.photoeditor.EditorActivity
import ixvelio.app.remove.screen.photoeditor.navigation.EditorTool
import toolmenu.MenuAnimationEndListener
import toolmenu.MenuHeightUpdateListener
import app.typed.isCropTool
import app.action.saveImageAndShare
import editor.DefaultFilters
import outcome.ErrorKind
import ui.ViewUtils
import app.util.AppUtils

/**
 * A one-argument function object whose branch is a val, so one instance always runs the same
 * handler.
 */
class EditorCallback(
    val activity: EditorActivity,
    val branch: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (branch) {
        0 -> {
            // The result is shared only while shouldShow is set. A copy with shouldShow false is
            // then written back, so the next emission of the same result fails the check and is
            // not shared again.
            val saveState = o as SaveResultState
            if (saveState.shouldShow) {
                this.activity.saveImageAndShare(saveState.result)
                // The stored image count grows by one per shared save, and only when
                // countSavedImages passes booleanOrFalse.
                if (AppUtils.booleanOrFalse(activity.countSavedImages)) {
                    AppPrefs.setImageCount(AppPrefs.getImageCount() + 1)
                }
                this.activity.editorDelegate.saveResultState.update {
                    SaveResultState(it.result, false)
                }
            }
        }
        1 -> {
            // A null update, or one whose isPending is false, is ignored entirely, including the
            // previousState write at the end.
            val update = o as EditorStateUpdate?
            if (update != null && update.isPending) {
                val editorState = update.editorState
                val tool = editorState.tool
                // For crop tools the back button, action view and bottom navigation become
                // INVISIBLE (4) but keep their space, the tool action bar shows (0) and the
                // divider is GONE (8). Other tools get the reverse.
                val isHiddenTool = tool.isCropTool()
                this.activity.binding.backButton.visibility = if (isHiddenTool) 4 else 0
                // Filter sliders are hidden whenever the tool is not FILTER. For FILTER their
                // visibility is decided later from the selected filter's setting.
                if (tool != EditorTool.FILTER) {
                    this.activity.setFilterSlidersVisible(false)
                }
                this.activity.binding.viewAction.visibility = if (isHiddenTool) 4 else 0
                this.activity.binding.toolActionBar.visibility = if (isHiddenTool) 0 else 8
                this.activity.binding.bottomNavigation.visibility = if (isHiddenTool) 4 else 0
                this.activity.binding.bottomNavigationDivider.visibility = if (isHiddenTool) 8 else 0
                this.activity.binding.bottomNavigation.setTool(tool)
                this.activity.snapPhotoEditorView.setTool(tool)
                // Branch 0 of EditorDeferredAction applies the tool to the tool menu and fits the
                // overlay container. It runs either at once or through the animation end listener.
                val delegate = EditorDeferredAction(0, this.activity, tool)
                // Resizes the tool menu for the new tool, animated unless either tool hides the menu
                run menuResize@{
                    // A menu that has not been laid out (height 0 or less) has nothing to animate,
                    // so the tool is applied without touching its height.
                    if (this.activity.editorToolMenu.height <= 0) {
                        delegate.invoke()
                    } else {
                        // The resize is animated only when neither the new tool nor the menu's
                        // current tool is a crop tool.
                        if (!tool.isCropTool()) {
                            val currentTool = this.activity.editorToolMenu.currentTool
                            if (!AppUtils.booleanOrFalse(currentTool?.let { it.isCropTool() })) {
                                val editorToolMenu = this.activity.editorToolMenu
                                val space = this.activity.binding.space
                                val menuHeight = ToolMenuMetrics.getMenuHeight(tool, this.activity)
                                val onAnimationEnd = WrappedCallback(19, delegate)
                                val spaceHeight = space.height
                                // The combined start height of menu and space goes to the update
                                // listener. For example, a 300 px menu over a 40 px space gives
                                // 340.
                                val expandedSpaceHeight = editorToolMenu.height + spaceHeight
                                val startHeight = editorToolMenu.height
                                // Animates from the current menu height to the new tool's menu
                                // height over 199 ms. The end listener gets the wrapped delegate
                                // and the original space height.
                                val animator = ValueAnimator.ofInt(startHeight, menuHeight)
                                animator.addUpdateListener(MenuHeightUpdateListener(editorToolMenu, space, startHeight, expandedSpaceHeight))
                                animator.duration = 199L
                                animator.addListener(MenuAnimationEndListener(onAnimationEnd, space, spaceHeight))
                                animator.start()
                                // Returning here skips the immediate path below and leaves the
                                // delegate to the animation end listener.
                                return@menuResize
                            }
                        }
                        // Without animation, the tool is applied first. The menu is then snapped
                        // to the new tool's height, and reassigning layoutParams requests a new
                        // layout.
                        delegate.invoke()
                        val editorToolMenu = this.activity.editorToolMenu
                        val layoutParams = editorToolMenu.layoutParams as ViewGroup.LayoutParams
                        layoutParams.height = ToolMenuMetrics.getMenuHeight(tool, this.activity)
                        editorToolMenu.layoutParams = layoutParams
                    }
                }
                val toolState = editorState.state
                // Tool state is restored by enum ordinal. Ordinal 0 is read as filter state, 2 as
                // adjust state, and 3 and 4 as graphic layers. Other ordinals restore nothing.
                when (editorState.tool.ordinal) {
                    0 -> {
                        // The state's filter is selected, or null if the state is not a
                        // FilterToolState. It is then read back from the menu with
                        // DefaultFilters.original as fallback, so the original filter is still
                        // applied.
                        val filterState = toolState as? FilterToolState
                        this.activity.editorToolMenu.menuFilter.setSelectedFilter(filterState?.value)
                        val filterItem = this.activity.binding.editorToolMenu.menuFilter.filter ?: DefaultFilters.original
                        val imageFilter = filterItem.imageFilter
                        // The previous filter job is cancelled before the new one starts in the
                        // activity's coroutine scope, and the new Job is stored for the next
                        // cancel.
                        this.activity.filterJob?.cancel()
                        this.activity.filterJob = com.bumptech.glide.e_2.z0(this.activity)
                            .launch(block = ApplyFilterTask(this.activity, imageFilter, null))
                        val intensityConfig = filterItem.setting
                        // Sliders show only when the filter has a setting and settingOn is true.
                        // The slider value is synced whenever a setting exists, even while hidden.
                        this.activity.setFilterSlidersVisible(intensityConfig != null && filterItem.settingOn)
                        if (intensityConfig != null) {
                            this.activity.binding.sliderFilter.setValue(filterItem.value)
                        }
                    }
                    2 -> {
                        val adjustState = toolState as? AdjustToolState
                        adjustState?.value?.let { this.activity.editorToolMenu.menuAdjust.setAdjusts(it) }
                    }
                    3, 4 -> {
                        val graphicState = toolState as? GraphicToolState
                        val editorView = this.activity.snapPhotoEditorView
                        // Syncs the container's children with the state's layer ids. A non-graphic
                        // state or null layers gives an empty list, which removes every child.
                        val layers = graphicState?.layers
                        val graphicView = editorView.graphicView
                        graphicView.hideBoundaries()
                        val viewIds: List<Int> = layers?.data ?: emptyList()
                        // Removes graphic views that are no longer in the state
                        val removedViews = graphicView.graphicContainer.children.toList()
                            .filter { !viewIds.contains(it.id) }
                        // Removal walks a toList snapshot, so the container is not changed while
                        // its children sequence is being read.
                        for (view in removedViews) {
                            graphicView.graphicContainer.removeView(view)
                        }
                        // Re-adds known graphic views whose ids are in the state but not shown
                        val addedIds = viewIds.filter { id ->
                            val shownIds = graphicView.graphicContainer.children.toList().map { it.id }
                            !shownIds.contains(id)
                        }
                        // addedIds is computed in full before any add. Each id is looked up in
                        // graphicView.graphics, and ids without a matching view are skipped, so
                        // views are restored here and never created.
                        for (id in addedIds) {
                            val view = graphicView.graphics.firstOrNull { it.id == id }
                            if (view != null) {
                                graphicView.graphicContainer.addView(view)
                            }
                        }
                    }
                }
                // A non-null URI that differs from the previous state's URI (any URI when there is
                // no previous state) is loaded into the editor view and reported through
                // onImageUriChanged.
                val uri = editorState.imageUri
                if (uri != null) {
                    val previousState = this.activity.previousState
                    if (uri != previousState?.imageUri) {
                        this.activity.snapPhotoEditorView.setImageUri(uri)
                        val snapPhotoEditorView = this.activity.binding.snapPhotoEditorView
                        this.activity.onImageUriChanged(snapPhotoEditorView, uri)
                    }
                }
                val newUri = editorState.imageUri
                val previousState = this.activity.previousState
                // Unlike the check above, this one also fires when the URI becomes null. The
                // source bitmap is passed through scaleBitmapToMax with the screen height in
                // pixels. A scaling exception is logged and yields a null bitmap.
                if (newUri != previousState?.imageUri) {
                    val delegate2 = this.activity.editorDelegate
                    val heightPixels = this.activity.resources.displayMetrics.heightPixels
                    val bitmap: Bitmap? = try {
                        val bitmapUtils = delegate2.bitmapHandler
                        bitmapUtils.scaleBitmapToMax(delegate2.sourceBitmap, heightPixels)
                    } catch (e: Exception) {
                        AppLogs.logException(e)
                        null
                    }
                    this.activity.snapPhotoEditorView.setImageBitmap(bitmap)
                    // The view has already been given the bitmap, even a null one, but
                    // onImageBitmapChanged runs only for a non-null result.
                    if (bitmap != null) {
                        val snapPhotoEditorView = this.activity.binding.snapPhotoEditorView
                        this.activity.onImageBitmapChanged(snapPhotoEditorView, bitmap)
                    }
                }
                // Filter previews are rebuilt only under the FILTER tool and only after an image
                // URI change. They use a copy scaled against the filter option width. A failed
                // scale skips the preview task.
                if (editorState.tool == EditorTool.FILTER) {
                    val lastState = this.activity.previousState
                    if (lastState?.imageUri != editorState.imageUri) {
                        val dimensionPixelSize = this.activity.resources.getDimensionPixelSize(R.dimen.editor_filter_option_width)
                        val delegate3 = this.activity.editorDelegate
                        val previewBitmap: Bitmap? = try {
                            val bitmapUtils = delegate3.bitmapHandler
                            bitmapUtils.scaleBitmapToMax(delegate3.sourceBitmap, dimensionPixelSize)
                        } catch (e: Exception) {
                            AppLogs.logException(e)
                            null
                        }
                        if (previewBitmap != null) {
                            com.bumptech.glide.e_2.z0(this.activity)
                                .launch(block = FilterPreviewTask(this.activity, previewBitmap, null))
                        }
                    }
                }
                // previousState is written last, so every comparison above saw the state from the
                // prior update.
                this.activity.refreshBottomBarState()
                this.activity.previousState = editorState
            }
        }
        2 -> {
            // The counter argument may be null. The done state is refreshed after every counter
            // change.
            this.activity.binding.saveButton.setCounter(o as Int?)
            this.activity.refreshDoneState()
        }
        3 -> {
            val event = o as EditorEvent
            // Any error event shows the API error dialog. Only the EditorCloseEvent object
            // finishes the activity, and other events do nothing.
            if (event is EditorErrorEvent) {
                this.activity.showErrorDialog(ErrorKind.API, null, null)
            } else if (event == EditorCloseEvent) {
                this.activity.finish()
            }
        }
        4 -> {
            val map = o as Map<*, *>?
            if (map != null && map.isNotEmpty()) {
                this.activity.binding.editorToolMenu.menuFilter.setFilterUris(map)
                val imgOriginal = this.activity.binding.imgOriginal
                if (imgOriginal.visibility == 0) {
                    this.activity.setOriginalImageVisible(false)
                }
            }
        }
        else -> {
            // Every branch number not listed above treats the argument as a Bitmap and adds it as
            // a new object layer.
            val bitmap = o as Bitmap
            val graphicView = this.activity.snapPhotoEditorView.graphicView
            val context = graphicView.context
            val objectView = ObjectLayerView(context)
            val objectSize = graphicView.objectSize
            // The layer starts as an objectSize square centred (gravity 17) in the container. It
            // gets a fresh view id, which branch 1's layer sync uses for matching.
            val layoutParams = FrameLayout.LayoutParams(objectSize, objectSize)
            layoutParams.gravity = 17
            objectView.layoutParams = layoutParams
            objectView.id = View.generateViewId()
            graphicView.addGraphic(objectView)
            objectView.bitmap = bitmap
            objectView.objectView.setImageBitmap(bitmap)
            // Maps bitmap pixels to view size. For example, an objectSize of 100 with a 400 px
            // wide bitmap gives 0.25.
            objectView.initialBitmapScale = objectSize.toFloat() / bitmap.width
            var padding = 0
            val objectLayoutParams = objectView.objectView.layoutParams
            // Padding is the inner image view's margin when its params carry margins, otherwise 0.
            if (objectLayoutParams is ViewGroup.MarginLayoutParams) {
                padding = MarginUtils.getMargin(objectLayoutParams)
            }
            val aspectRatio = bitmap.width.toFloat() / bitmap.height
            // The outer view is fitted within objectSize plus the margin on both sides, for
            // example 200 + 2 × 12 = 224. The inner image view is fitted within objectSize alone.
            // Both use the bitmap's width/height ratio.
            val size = padding * 2 + objectSize
            ViewUtils.fitToAspectRatio(objectView, aspectRatio, size, size, padding.toFloat())
            ViewUtils.fitToAspectRatio(objectView.objectView, bitmap.width.toFloat() / bitmap.height, objectSize, objectSize, 0.0f)
            this.activity.refreshBottomBarState()
        }
        }
    }
}
