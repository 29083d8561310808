package base

import android.graphics.Bitmap
import android.os.Bundle
import androidx.annotation.StringRes
import app.action.BaseActivity
import app.listeners.CancelListener
import br.ObservableDelegate
import common.ViewModelHost
import editor.callbacks.GraphicsChangedEvent
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.EditorBottomBar
import ixvelio.app.remove.screen.photoeditor.EditorActivity
import ixvelio.app.remove.screen.photoeditor.adjustment.AdjustListener
import ixvelio.app.remove.screen.photoeditor.adjustment.AdjustmentItem
import ixvelio.app.remove.screen.photoeditor.crop.CropItem
import ixvelio.app.remove.screen.photoeditor.crop.CropListener
import ixvelio.app.remove.screen.photoeditor.filter.FilterItem
import ixvelio.app.remove.screen.photoeditor.filter.FilterListener
import ixvelio.app.remove.screen.photoeditor.filter.FilterViewModel
import ixvelio.app.remove.screen.photoeditor.navigation.EditorTool
import ixvelio.app.remove.screen.photoeditor.navigation.OnToolSelectedListener
import ixvelio.app.remove.screen.photoeditor.stickers.StickerListener
import ixvelio.app.remove.screen.photoeditor.view.EditorToolMenuView
import ixvelio.app.remove.screen.photoeditor.view.SnapPhotoEditorView
import ixvelio.app.remove.screen.photoeditor.view.ToolActionBar
import org.koin.androidx.viewmodel.ext.android.viewModel
import text.TextListener

/**
 * Base of the photo editor: the bottom bar, the tool menus' callbacks, and the canvas and menus
 * following the open tool and image of the screen's EditorViewModel.
 */
abstract class BaseToolActivity : BaseActivity(), ViewModelHost, OnToolSelectedListener, FilterListener,
    CropListener, AdjustListener, StickerListener, TextListener {

    abstract val bottomBar: EditorBottomBar

    /** The screen's FilterViewModel: the same instance the screen gets from Koin. */
    private val toolFilterViewModel: FilterViewModel by viewModel()

    private val canvas: SnapPhotoEditorView get() = findViewById(R.id.snapPhotoEditorView)

    private val toolMenu: EditorToolMenuView get() = findViewById(R.id.editorToolMenu)

    abstract fun saveEditedImage()

    /** Opens the screen that lifts the save limit. */
    abstract fun openImagePicker()

    /** Done on the bottom bar: runs what comes before saving (an ad), then saves. */
    abstract fun observeEvents()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.bumptech.glide.c_2.collectWithLifecycle(editorDelegate.editorStateFlow, this) { state ->
            canvas.setTool(state.tool)
            canvas.setImageUri(state.imageUri)
            canvas.setImageBitmap(editorDelegate.sourceBitmap)
            toolMenu.setTool(state.tool)
        }
    }

    fun setupBottomBar(bar: EditorBottomBar, @StringRes titleResId: Int) {
        bar.setTitle(getString(titleResId).replace("\n", " "))
        bar.setCallbacks(object : CancelListener {
            override fun onCancelClick() = onBackPressed()

            override fun onDoneClick() = observeEvents()
        })
    }

    /** Graphics were placed on or taken off the canvas: there is something to apply while any stay. */
    fun dispatchEvent(event: GraphicsChangedEvent) {
        findViewById<ToolActionBar>(R.id.toolActionBar).setApplyEnabled(event.change.data.isNotEmpty())
    }

    override fun onToolSelected(tool: EditorTool) = editorDelegate.selectTool(tool)

    override fun onFilterSelected(item: FilterItem) = toolFilterViewModel.selectFilter(item)

    override fun onCropItemSelected(item: CropItem) = canvas.setCropOption(item)

    override fun onAdjustmentChanged(items: List<AdjustmentItem>) = (this as EditorActivity).applyAdjustFilter(items)

    /** The first commit's EditorCallback kind 5 places the sticker as an object layer. */
    override fun onStickerSelected(sticker: Bitmap) = editor.callbacks.EditorCallback(this as EditorActivity, 5).invoke(sticker)

    override fun onTextAdded(text: String) = canvas.graphicView.addGraphic(ObservableDelegate.ofText(this, text))
}
