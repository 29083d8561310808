/*
 * Handles one-argument editor actions from the remove-object screen, with the branch chosen by the
 * `kind` fixed at construction. Kind 0 sets the brush type and restore mode, kind 1 reacts to
 * switching between lasso and brush (index 2 also clears the whole mask), and kind 2 sets the
 * super-erase toggle and may open its dialog. Any other kind handles an erase click, where premium
 * users start the edit and others get a bottom sheet. That last path builds a kind 2 instance of
 * this class and registers it for the sheet's "premium_result".
 */
package removeobject

import android.os.Bundle
import android.view.View

import androidx.lifecycle.viewModelScope

import brush.BrushType

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.launch

import app.imageutil.AppPrefs

import app.premium2.PremiumEraseBottomSheet

import ixvelio.app.remove.screen.editor.RemoveObjectActivity

/**
 * Kinds 0, 1 and 2 have their own branches, and every other value falls through to the erase-click
 * branch.
 */
class EditorActionCallback(
    val activity: RemoveObjectActivity,
    val kind: Int
) : Lambda<Any>(1), Function1<Any?, Any> {
    /**
     * `p1` is cast to the type its branch expects, so a mismatched argument throws
     * ClassCastException. Every branch returns Unit.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                p1 as BrushType
                val engine = activity.getBinding().maskBrushLayer
                engine.brushState.brushType = p1
                val drawingView = engine.binding.vIxveLio
                // Restore mode is on only for RESTORE, and any other brush type turns it off.
                drawingView.restoreMode = p1 == BrushType.RESTORE
            }
            1 -> {
                val firstIndex = (p1 as Number).toInt()
                // Index 2 drops every selected mask id, the pending brush state, the mask cache
                // and all brushes, then redraws.
                if (firstIndex == 2) {
                    val drawingView = activity.getBinding().maskBrushLayer.binding.vIxveLio
                    drawingView.maskSelectedIds.clear()
                    activity.getBinding().maskBrushLayer.brushState.pending = null
                    drawingView.clearMaskCache()
                    drawingView.invalidate()
                    activity.getBinding().maskBrushLayer.clearBrushes()
                }
                val sessionId = activity.getSessionId()
                // Any index other than 1, including 0 and 2, is logged as the brush event.
                if (firstIndex == 1) {
                    val bundle = Bundle()
                    bundle.putString("session_id", sessionId)
                    Firebase.analytics
                        .logEvent("REMOVE_OBJECT_MANUAL_CLICK_LASSO", bundle)
                } else {
                    val bundle2 = Bundle()
                    bundle2.putString("session_id", sessionId)
                    Firebase.analytics
                        .logEvent("REMOVE_OBJECT_MANUAL_CLICK_BRUSH", bundle2)
                }
            }
            2 -> {
                val checked = p1 as Boolean
                activity.getBinding().superEraseToggle.setSuperEraseChecked(checked)
                // The dialog opens only when the toggle is turned on. Turning it off only updates
                // the toggle.
                if (checked) {
                    val supportFragmentManager = activity.getSupportFragmentManager()
                    val fragment = SuperEraseDialog()
                    fragment.show(supportFragmentManager, null)
                }
            }
            else -> {
                p1 as View
                if (AppPrefs.isPremium()) {
                    val editorDelegate = activity.getEditorDelegate()
                    editorDelegate.viewModelScope.launch {
                        editorDelegate.sendEffectEdit()
                    }
                } else {
                    val supportFragmentManager2 = activity.getSupportFragmentManager()
                    val bottomSheet = PremiumEraseBottomSheet()
                    val activity2 = activity
                    // The kind 2 instance is passed through o_2 into the listener for
                    // "premium_result", which ties the sheet's result to the super-erase branch
                    // above.
                    val sheet = EditorActionCallback(activity2, 2)
                    val owner = activity2
                    // The listener is registered before the sheet is shown and is scoped to the
                    // activity's lifecycle.
                    supportFragmentManager2.setFragmentResultListener(
                        "premium_result",
                        owner,
                        com.facebook.login.o_2(6, sheet)
                    )
                    bottomSheet.show(supportFragmentManager2, null)
                }
            }
        }
        return Unit
    }
}
