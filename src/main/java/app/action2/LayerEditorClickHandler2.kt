/*
 * Routes editor callbacks into LayerEditorActivity, picking one of several behaviours by the kind
 * this handler was built with: finishing a save, forwarding events, refreshing the counter,
 * selecting, removing or editing layers, changing the background, and walking the undo/redo
 * history. Undo and redo both use the delegate's history object and its undoStack and redoStack.
 * Undo reads currentState before moving an entry to redoStack and replays the inverse of that
 * state. Redo moves an entry back to undoStack, then reads currentState and reapplies it. Each
 * branch casts arg to the type its kind expects, so a mismatched argument throws
 * ClassCastException.
 */
package app.action2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.action.BaseActivity
import app.imageutil.AppPrefs
import app.listeners.CounterState
import app.util.AppUtils
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import editor.EditorMenuItem
import editorstate.LayerState
import editorstate.ResizeState
import history.LayerAction as TransformType
import util.adjusts
import outcome.OutcomeEvent as SaveEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.addLayerView
import ixvelio.app.remove.melvovan.screen.editor.main.applyTransform
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.remove.melvovan.screen.editor.main.model.UndoRedoLayerState
import ixvelio.app.remove.melvovan.screen.editor.resize.ResizeActivity

// One callback type shared by many editor listeners; kind selects which one this instance is.
class LayerEditorClickHandler2(
    private val kind: Int,
    private val activity: LayerEditorActivity,
) : Function1<Any?, Unit> {

    /**
     * Kinds 0 to 15 have their own branch; any other value, including negatives, falls through to
     * the redo branch at the end.
     */
    operator override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val state: SavedLayerState = arg as SavedLayerState
                val activity = this.activity
                // Does nothing unless shouldSave is set. The flag is cleared at the end, so a
                // later collection of the same state skips this branch and does not show the
                // dialog or count the image again.
                if (state.shouldSave) {
                    // Shows the save-finish dialog for the stored saveResult, with the two
                    // listeners built from this activity.
                    BaseActivity.showSaveFinishDialog(activity, state.saveResult, LayerEditorClickHandler(activity, 0), LayerEditorAction(activity, 3), null, 38)
                    // Adds one to the stored image count for each handled save, so a count of 4
                    // becomes 5.
                    AppPrefs.setImageCount(AppPrefs.getImageCount() + 1)
                    // Keeps the existing saveResult and only turns the flag off. If the current
                    // value is null, the replacement carries a null result.
                    activity.getEditorDelegate().saveState.update { SavedLayerState(it?.saveResult, false) }
                }
            }
            1 -> {
                val result = arg as SaveEvent
                this.activity.handleEvent(result)
            }
            2 -> {
                // arg may be null, and a null counter is passed on as is.
                val counter: Int? = arg as Int?
                this.activity.getBinding().counter.setCounter(counter)
                // The state is LIMIT when the delegate reports the "snap_bg" counter as exceeded
                // and ENABLE otherwise. The same counter value is set again right after the state
                // changes.
                this.activity.getBinding().counter.setState(
                    if (this.activity.getEditorDelegate().isCounterExceeded("snap_bg")) CounterState.LIMIT else CounterState.ENABLE
                )
                this.activity.getBinding().counter.setCounter(counter)
            }
            3 -> {
                val item = arg as EditorMenuItem
                this.activity.selectLayer(item.layerId, false)
            }
            4 -> {
                // Builds the new background from the controller's background item, with its
                // transformInfo replaced by the scaled preview background transform, and passes
                // the menu item from arg alongside it.
                this.activity.updateLayer(
                    this.activity.getLayerController().backgroundItem.copy(
                        transformInfo = this.activity.scaleTransformInfo(this.activity.getPreview().backgroundTransformInfo)
                    ),
                    arg as EditorMenuBackgroundItem,
                    true,
                    true
                )
            }
            5 -> {
                val item = arg as EditorMenuBackgroundItem
                // Cancels any running background job before starting a new one, so only the latest
                // background change keeps running.
                val previousJob = activity.backgroundJob
                if (previousJob != null) {
                    previousJob.cancel(null)
                }
                // The job is launched in the activity's lifecycleScope, so it is also cancelled
                // when that lifecycle is destroyed.
                activity.backgroundJob = activity.lifecycleScope.launch {
                    activity.applyBackgroundChange(item)
                }
            }
            6 -> {
                this.activity.onBackPressed()
            }
            7 -> {
                // Passes true here, while the undo and redo replays below pass false for the same
                // call.
                this.activity.removeLayer(arg as EditorMenuItem, true)
            }
            8 -> {
                // Any Number is accepted and truncated by toInt, so 3.7 looks up layer 3. If no
                // layer has that id, nothing happens.
                val layerId = (arg as Number).toInt()
                val layer2 = this.activity.findLayerById(layerId)
                if (layer2 != null) {
                    this.activity.removeLayer(layer2, true)
                }
            }
            9 -> {
                val view2 = arg as View
                val activity2 = this.activity
                // The clicked view's id is used as the layer id. Only text layers open the text
                // dialog, and other layer types are ignored.
                val findLayerById = activity2.findLayerById(view2.id)
                if (findLayerById is EditorMenuTextItem) {
                    activity2.showAddTextDialog(findLayerById)
                }
            }
            10 -> {
                this.activity.selectLayer((arg as EditorMenuItem).layerId, false)
            }
            11 -> {
                val view3 = arg as View
                val activity3 = this.activity
                activity3.selectLayer(view3.id, false)
                // The layer is selected before onLayerClick runs for the same view.
                activity3.onLayerClick(view3)
            }
            12 -> {
                val editorMenuItem = arg as EditorMenuItem
                val activity4 = this.activity
                activity4.selectLayer(editorMenuItem.layerId, false)
            }
            13 -> {
                val item = arg as EditorMenuItem
                // Only transformInfo and the TRANSFORM type are supplied, and every other slot is
                // null.
                this.activity.applyLayerUpdate(
                    item.layerId,
                    null, null, null, null,
                    item.transformInfo,
                    null,
                    TransformType.TRANSFORM,
                    null, null)
            }
            14 -> {
                val item2 = arg as EditorMenuItem
                this.activity.selectLayer(item2.layerId, false)
            }
            15 -> {
                val activity = this.activity
                // The undo event is logged before the history is checked, so it is recorded even
                // when there is nothing to undo.
                Firebase.analytics.logEvent("SNAP_BG_TEMPLATE_EDITOR_CLICK_UNDO", Bundle())
                val undoRedoStack = activity.getEditorDelegate().history
                // Read before the pop below, so this is the state being undone.
                val currentState = undoRedoStack.currentState() as UndoRedoLayerState?
                val undoStack = undoRedoStack.undoStack
                val redoStack = undoRedoStack.redoStack
                // When undoStack is empty, both stacks stay as they are.
                if (!undoStack.isEmpty()) {
                    redoStack.add(undoStack.pop())
                }
                redoStack.peek()
                if (currentState != null) {
                    if (currentState is ResizeState) {
                        val result = currentState.result
                        // Undoing a resize switches the scale mode back and swaps the aspect ratios
                        val type = if (result.type == "FILL") "FIT" else "FILL"
                        activity.onResizeResult(
                            ResizeActivity.ResizeResult(result.newAspectRatio, result.originalAspectRatio, type)
                        )
                    } else if (currentState is LayerState) {
                        // Undo applies the inverse of the recorded action. For ordinal 0 the layer
                        // is removed, and for ordinal 1 it is added back. Ordinals 2 to 9 restore
                        // values from previous and are skipped when previous is null.
                        val type2 = currentState.type.ordinal
                        val layer = currentState.layer
                        val previous = currentState.previous
                        when (type2) {
                            0 -> {
                                activity.removeLayer(layer, false)
                            }

                            1 -> {
                                // Re-adds the layer to the preview and the layer menu, brings
                                // layers to the front, and then selects it.
                                activity.getPreview().addLayerView(layer)
                                activity.getBinding().menuLayer.addLayer(layer, currentState.value)
                                activity.bringLayersToFront()
                                activity.selectLayer(layer.layerId, true)
                            }

                            2 -> {
                                if (previous != null) {
                                    activity.updateLayer(null, previous, false)
                                }
                            }

                            3 -> {
                                if (previous != null) {
                                    // The !! throws NullPointerException if the previous layer has
                                    // no transformInfo.
                                    activity.getPreview().applyTransform(previous.layerId, previous.transformInfo!!)
                                }
                            }

                            4 -> {
                                if (previous != null) {
                                    // In applyLayerUpdate, the third slot carries isShow, the
                                    // second isLocked, the fourth shadow, the fifth outline and
                                    // the seventh adjusts. Each case below fills only its own
                                    // slot.
                                    activity.applyLayerUpdate(
                                        previous.layerId,
                                        null,
                                        previous.isShow,
                                        null, null, null, null, null, null, null)
                                }
                            }

                            5 -> {
                                if (previous != null) {
                                    activity.applyLayerUpdate(
                                        previous.layerId,
                                        previous.isLocked,
                                        null, null, null, null, null, null, null, null)
                                    // After the previous lock state is restored, the layer is
                                    // selected again with true.
                                    activity.selectLayer(previous.layerId, true)
                                }
                            }

                            6 -> {
                                if (previous != null) {
                                    activity.applyLayerUpdate(
                                        previous.layerId,
                                        null,
                                        null,
                                        previous.shadow,
                                        null, null, null, null, null, null)
                                    activity.selectLayer(previous.layerId, true)
                                }
                            }

                            7 -> {
                                if (previous != null) {
                                    activity.applyLayerUpdate(
                                        previous.layerId,
                                        null, null, null,
                                        previous.outline,
                                        null, null, null, null, null)
                                    activity.selectLayer(previous.layerId, true)
                                }
                            }

                            8 -> {
                                if (previous != null) {
                                    activity.applyLayerUpdate(
                                        previous.layerId,
                                        null, null, null, null, null,
                                        previous.adjusts,
                                        null, null, null)
                                    activity.selectLayer(previous.layerId, true)
                                }
                            }

                            9 -> {
                                if (previous != null) {
                                    val editorMenuImageItem = previous as? EditorMenuImageItem
                                    // A layer that is not an image item gives false and a null
                                    // URI, so the effect is toggled with those values.
                                    val isAutoLightOn = AppUtils.booleanOrFalse(editorMenuImageItem?.isAutoLightOn)
                                    val autoLightUri = editorMenuImageItem?.autoLightUri
                                    activity.toggleLayerEffect(previous.layerId, isAutoLightOn, autoLightUri)
                                }
                            }
                        }
                    }
                    // The undo/redo controls are refreshed only when a current state was present.
                    activity.updateUndoRedoState()
                }
            }
            else -> {
                val activity6 = this.activity
                // Like undo, the redo event is logged whether or not redoStack has entries.
                Firebase.analytics.logEvent("SNAP_BG_TEMPLATE_EDITOR_CLICK_REDO", Bundle())
                val undoRedoStack2 = activity6.getEditorDelegate().history
                val redoStack2 = undoRedoStack2.redoStack
                val undoStack2 = undoRedoStack2.undoStack
                if (!redoStack2.isEmpty()) {
                    // When redoStack is empty, nothing is moved.
                    undoStack2.add(redoStack2.pop())
                }
                undoStack2.peek()
                // Read after the move, so this is the state being redone.
                val currentState2 = undoRedoStack2.currentState() as UndoRedoLayerState?
                if (currentState2 != null) {
                    if (currentState2 is ResizeState) {
                        // A resize is reapplied exactly as stored, with no swapping of ratios or
                        // scale type.
                        activity6.onResizeResult(currentState2.result)
                    } else if (currentState2 is LayerState) {
                        val type3 = currentState2.type.ordinal
                        val layer = currentState2.layer
                        // Redo mirrors undo. Ordinal 0 adds the layer, ordinal 1 removes it, and
                        // ordinals 2 to 9 apply the values recorded on layer rather than on
                        // previous.
                        when (type3) {
                            0 -> {
                                activity6.getPreview().addLayerView(layer)
                                activity6.getBinding().menuLayer.addLayer(layer, currentState2.value)
                                activity6.bringLayersToFront()
                                activity6.selectLayer(layer.layerId, true)
                            }

                            1 -> {
                                activity6.removeLayer(layer, false)
                            }

                            2 -> {
                                // Applies the recorded layer as the update target, the counterpart
                                // of undo passing previous.
                                activity6.updateLayer(null, layer, false)
                            }

                            3 -> {
                                // The !! throws NullPointerException if the recorded layer has no
                                // transformInfo.
                                activity6.getPreview().applyTransform(layer.layerId, layer.transformInfo!!)
                            }
                            4 -> {
                                activity6.applyLayerUpdate(layer.layerId, null, layer.isShow, null, null, null, null, null, null, null)
                            }
                            5 -> {
                                activity6.applyLayerUpdate(
                                    layer.layerId,
                                    layer.isLocked,
                                    null, null, null, null, null, null, null, null)
                                // Each property redo below reselects the layer after applying the
                                // value, just as undo does.
                                activity6.selectLayer(layer.layerId, true)
                            }
                            6 -> {
                                activity6.applyLayerUpdate(layer.layerId, null, null,
                                    layer.shadow,
                                    null, null, null, null, null, null)
                                activity6.selectLayer(layer.layerId, true)
                            }
                            7 -> {
                                activity6.applyLayerUpdate(layer.layerId, null, null, null,
                                    layer.outline,
                                    null, null, null, null, null)
                                activity6.selectLayer(layer.layerId, true)
                            }
                            8 -> {
                                activity6.applyLayerUpdate(layer.layerId, null, null, null, null, null,
                                    layer.adjusts,
                                    null, null, null)
                                activity6.selectLayer(layer.layerId, true)
                            }
                            9 -> {
                                val editorMenuImageItem2 = layer as? EditorMenuImageItem
                                // A layer that is not an image item gives false and a null URI.
                                val isAutoLightOn2 = AppUtils.booleanOrFalse(editorMenuImageItem2?.isAutoLightOn)
                                val autoLightUri2 = editorMenuImageItem2?.autoLightUri
                                activity6.toggleLayerEffect(layer.layerId, isAutoLightOn2, autoLightUri2)
                            }
                        }
                    }
                    // Refreshes the undo/redo controls only when a state was found after the move.
                    activity6.updateUndoRedoState()
                }
            }
        }
    }
}
