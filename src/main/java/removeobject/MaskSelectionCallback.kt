/*
 * Handles two-argument callbacks for mask selection and brush sizing, with the branch chosen by
 * `kind`. Kind 0 shows or hides the brush-size preview and stores the new brush size and radius.
 * Kind 1 toggles a tapped mask id in the drawing view's `maskSelectedIds`, and kind 2 passes a
 * list of ids and a flag to the brush layer. Other kinds pass a single mask id to the object list.
 * Branches 1 and 3 log a select or deselect event carrying the session id and the mask id as an
 * integer.
 */
package removeobject

import android.os.Bundle
import android.view.View

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

import kotlin.jvm.internal.Lambda

import ixvelio.app.remove.screen.editor.RemoveObjectActivity

import app.strings.rjuTVoAOA

/**
 * Kinds 0, 1 and 2 have their own branches, and every other value goes to onMaskToggled.
 */
class MaskSelectionCallback(
    val activity: RemoveObjectActivity,
    val kind: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    /**
     * `p1` and `p2` are cast per branch, so wrong argument types throw. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val visible = p1 as Boolean
                val size = (p2 as Number).toInt()
                // When hidden, only the preview disappears, and the stored brush size and radius
                // stay as they were.
                if (visible) {
                    activity.getBinding().brushSizePreview.visibility = View.VISIBLE
                    val layoutParams = activity.getBinding().brushSizePreview.layoutParams
                    // The preview is square, with each side equal to `size`.
                    layoutParams.width = size
                    layoutParams.height = size
                    activity.getBinding().brushSizePreview.layoutParams = layoutParams
                    activity.getBinding().brushSizePreview.invalidate()
                    val editPad = activity.getBinding().maskBrushLayer
                    val brushSize = size.toFloat()
                    editPad.brushSize = brushSize
                    // For example, a size of 40 at a zoom of 2 gives a stored radius of 40 / 2 / 2
                    // = 10.
                    val engine = editPad.engine
                    // The stored radius is scaled by the current zoom of the edit pad (ZoomEngine's
                    // zoom is its real zoom over its base zoom)
                    editPad.brushState.brushRadius =
                        brushSize / engine.zoom / 2
                    val sessionId = activity.getSessionId()
                    val bundle = Bundle()
                    bundle.putString("session_id", sessionId)
                    Firebase.analytics.logEvent("REMOVE_OBJECT_MANUAL_BRUSH_CLICK_SLIDER", bundle)
                } else {
                    activity.getBinding().brushSizePreview.visibility = View.GONE
                }
            }
            1 -> {
                val str = p1 as String
                val bool = p2 as Boolean
                val sessionId = activity.getSessionId()
                // A non-numeric id throws NumberFormatException here, before any event is logged
                // or the selection changes.
                val intMaskId = str.toInt()
                val bundle = Bundle()
                bundle.putString("session_id", sessionId)
                bundle.putInt(rjuTVoAOA.rKP, intMaskId)
                // `bool` only picks the event name. The set change below depends only on whether
                // `str` is already present.
                if (bool) {
                    Firebase.analytics.logEvent("REMOVE_OBJECT_OBJECT_SELECT", bundle)
                } else {
                    Firebase.analytics.logEvent("REMOVE_OBJECT_OBJECT_DESELECT", bundle)
                }
                val drawingView = activity.getBinding().maskBrushLayer.binding.vIxveLio
                val selectedIds = drawingView.maskSelectedIds
                // Toggling means a second tap on the same id removes it again, so each id appears
                // at most once.
                if (selectedIds.contains(str)) {
                    selectedIds.remove(str)
                } else {
                    selectedIds.add(str)
                }
                drawingView.invalidate()
                activity.updateRemoveTutorial()
            }
            2 -> {
                // The list cast is unchecked, so elements that are not Strings fail only when they
                // are used later.
                activity.getBinding().maskBrushLayer.updateSelectedIds(
                    p1 as List<String>,
                    p2 as Boolean
                )
                activity.refreshState()
            }
            else -> onMaskToggled(p1 as String, p2 as Boolean)
        }
        return Unit
    }

    /**
     * Uses the same numeric-id rule as kind 1. This branch does not change `maskSelectedIds`
     * directly and forwards a one-element list to the object list instead.
     */
    private fun onMaskToggled(maskId: String, selected: Boolean) {
        val sessionId = activity.getSessionId()
        val intMaskId = maskId.toInt()
        val bundle = Bundle()
        bundle.putString("session_id", sessionId)
        bundle.putInt(rjuTVoAOA.rKP, intMaskId)
        if (selected) {
            Firebase.analytics.logEvent("REMOVE_OBJECT_OBJECT_SELECT_MASK", bundle)
        } else {
            Firebase.analytics.logEvent("REMOVE_OBJECT_OBJECT_DESELECT_MASK", bundle)
        }
        activity.getBinding().objectList.setMaskSelected(listOf(maskId), selected)
        activity.updateRemoveTutorial()
        // Runs after the selection change, so the auto AI tutorial is dismissed whenever a mask is
        // toggled from the list.
        activity.dismissAutoAiTutorial()
    }
}
