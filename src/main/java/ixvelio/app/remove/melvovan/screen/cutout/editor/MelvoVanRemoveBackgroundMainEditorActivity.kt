/*
 * Shows the background-removal result in a brush editor so the user can erase or restore parts of
 * the cut-out. On create it decodes the original and mask images named in the intent's
 * RemovedImageData into the view model's edit state. It then wires undo, redo, the erase and
 * restore tabs, the brush slider, the minimap and zoom reset. Undo and redo move two histories
 * together: the editor view's brush history and the view model's history. Button enablement is
 * recomputed from both after each undo or redo, each brush change, each state emission and at
 * startup.
 */
package ixvelio.app.remove.melvovan.screen.cutout.editor

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import cu.MelvoVanEditorViewModel
import app.binding.ActivityMelvoVanRemoveBackgroundEditorBinding
import app.binding.ItemRemoveBackgroundTabBinding
import app.editor.state.EditResult
import app.editor.state.MainEditorUiModel
import kotlinx.coroutines.flow.update
import analytics.Analytics
import rd.TabSelectionListener
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.removebg.customview.BrushImageView
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData
import extensions.repeatOnStarted as launchOnStarted
import app.action.BaseActivity
import app.listeners.SliderTouchDispatcher
import app.listeners.SliderValueDispatcher
import java.util.Stack

class MelvoVanRemoveBackgroundMainEditorActivity : BaseActivity() {

    /**
     * Built on first access, which onCreate makes through setContentView; NONE skips locking, so
     * it must only be touched from the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMelvoVanRemoveBackgroundEditorBinding.inflate(layoutInflater)
    }
    /**
     * ViewModelProvider keyed on this activity returns the same instance across configuration
     * changes, so state and histories survive a rotation.
     */
    val editorViewModel: MelvoVanEditorViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[MelvoVanEditorViewModel::class.java]
    }
    override fun getActivityViewModel() = editorViewModel

    /**
     * The screen closes at once only when neither history has anything to undo; otherwise a
     * confirm dialog appears whose OK finishes and whose cancel does nothing.
     */
    override fun onBackPressed() {
        if (!binding.editorView.canUndo() && !activityViewModel.history.canUndo()) {
            finish()
        } else {
            val message = getString(R.string.popup_back_body)
            showConfirmDialog(
                getString(R.string.common_ok), getString(R.string.common_cancel), message, "",
                { finish() }, {}
            )

        }
        // The analytics event is sent on every back press, whether the screen closed or the dialog
        // opened, and always carries an empty bundle.
        val bundle = Bundle()
        Analytics.getInstance().tracker.zzy("REMOVEBG_RESULT_CLICK_BACK", bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // get data from BG screen
        intent.getParcelableExtra<RemovedImageData>("data")?.let { result ->
            val viewModel = activityViewModel
            // Runs only when the intent carries a RemovedImageData under "data"; without it the
            // edit state is left as it was.
            val path = result.originUri.path ?: ""
            val bitmap = viewModel.bitmapLoader.decodeFile(path)
            val maskPath = result.maskUri.path ?: ""
            val maskBitmap = viewModel.bitmapLoader.decodeFile(maskPath)
            // Both bitmaps and their paths go in as one state copy, so collectors never see a new
            // bitmap paired with an old path.
            // 996 keeps the crop, brush mode and save fields.
            viewModel.imageEditState.update {
                MainEditorUiModel.copy(it, bitmap, maskBitmap, null, path, maskPath, null, null, null, false, null, 996)
            }
        }
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        binding.btnCompare.setOnTouchListener { _, _ -> binding.btnCompare.performClick() }
        // Steps the editor view's history first and then the view model's history, then refreshes
        // buttons; redo below keeps the same order.
        binding.btnUndo.setOnClickListener {
            binding.editorView.undo()
            activityViewModel.undo()
            updateButtonStates()
        }
        binding.btnRedo.setOnClickListener {
            binding.editorView.redo()
            activityViewModel.redo()
            updateButtonStates()
        }
        // Hands the view model's stacks to the editor view, or new empty stacks when either is
        // null.
        binding.editorView.setHistory(
            activityViewModel.undoStack ?: Stack(),
            activityViewModel.redoStack ?: Stack()
        )
        // Sets the initial enabled state before any flow collector has run.
        updateButtonStates()

        binding.tabLayout.getTabAt(0)?.apply {
            val text = getString(R.string.remove_background_subtitle_erase)
            val view = (ItemRemoveBackgroundTabBinding.inflate(
                LayoutInflater.from(this@MelvoVanRemoveBackgroundMainEditorActivity)
            ).root as TextView).apply {
                this.text = text
                setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_eraser, 0, 0, 0
                )
            }
            setCustomView(view)
        }

        binding.tabLayout.getTabAt(1)?.apply {
            val text = getString(R.string.remove_background_subtitle_restore)
            val view = (ItemRemoveBackgroundTabBinding.inflate(
                LayoutInflater.from(this@MelvoVanRemoveBackgroundMainEditorActivity)
            ).root as TextView).apply {
                this.text = text
                setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_revert, 0, 0, 0
                )
            }
            setCustomView(view)
        }

        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(this, 11))
        // The tab index is the brush mode's ordinal, so the enum order must match the tab order:
        // erase at 0, restore at 1.
        binding.tabLayout
            .getTabAt(activityViewModel.imageEditState.value.brushMode.ordinal)
            ?.select()

        val slider = binding.sliderBrushSize
        slider.setListener(SliderTouchDispatcher(this, 6))
        slider.addListener(SliderValueDispatcher(this, 9))
        // The brush-size preview starts hidden.
        binding.brushSize.isVisible = false

        binding.editorView.setOnBrushChangeListener { updateButtonStates() }
        binding.editorView.setMiniMapView(binding.minimap)

        binding.btnResetZoom.setOnClickListener {
            binding.editorView.resetZoom()
        }

        // Both collectors run only while the activity is started, so state and edit results that
        // arrive earlier are handled once it starts.
        launchOnStarted(this) {
            activityViewModel.imageEditState.collect { updateButtonStates() }
        }
        launchOnStarted(this) {
            activityViewModel.editResult.collect { applyEditResult(it) }
        }
    }

    /**
     * Applies an edit result and restores its undo and redo stacks in the editor.
     */
    fun applyEditResult(result: EditResult) {
        // Passes the result's paths and crop rect to the view model, then swaps in the result's
        // undo and redo stacks so the editor view's history matches the applied edit.
        activityViewModel.applyEditResult(
            bitmapPath = result.bitmapPath,
            maskBitmapPath = result.maskBitmapPath,
            cropRect = result.cropRect
        )
        binding.editorView.setHistory(result.undoStack, result.redoStack)
    }

    /**
     * The preview stays square and matches the brush, so width 40 gives a 40 by 40 preview and a
     * brush size of 40.
     */
    fun setBrushSize(width: Int) {
        binding.brushSize.updateLayoutParams<ConstraintLayout.LayoutParams> {
            this.width = width
            this.height = width
        }
        binding.editorView.setBrushSize(width)
    }

    /**
     * Undo is enabled if either history can undo; redo is enabled if the brush view has redo paths
     * or the view model's redo list is not empty.
     */
    fun updateButtonStates() {
        binding.btnUndo.isEnabled =
            binding.editorView.canUndo() || activityViewModel.history.canUndo()
        binding.btnRedo.isEnabled =
            (binding.editorView.binding.brushView as BrushImageView).redoPaths.isNotEmpty() ||
                activityViewModel.history.redoList.isNotEmpty()
    }

}
