/*
 * Handles a click on a layer of the editor preview, called through invoke with the clicked view.
 * Depending on kind, it passes the layer's menu item to the preview's delete or edit callback, or
 * builds a five-entry popup menu anchored to the preview's more button. Each popup entry gets a
 * PopupItemAction carrying the preview, this layer, the popup and its own code from 0 to 4. The
 * delete and menu paths log an analytics event first.
 */
package app.editor.layermenu

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.google.android.material.behavior.Tk.UUBs
import views.ViewFinder
import kotlin.jvm.internal.Lambda
import util.DimensionUtils
import analytics.Analytics
import transform.ViewWrapper
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.editor.main.preview.EditorPreviewView
import extensions.setOnClick

// kind selects the action: 0 deletes the layer, 1 opens the layer menu, anything else edits the layer.
class LayerPopupLambda(
    val previewView: EditorPreviewView,
    val layerView: View,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The view argument is never read; all work goes through previewView and layerView.
     */
    fun handleClick(view: View) {
        when (kind) {
            0 -> {
                val bundle = Bundle()
                // The event is logged before the callback check, so it is recorded even when
                // nothing gets deleted.
                Analytics.getInstance().tracker.zzy(UUBs.YOsVl, bundle)
                val consumer = previewView.deleteCallback
                // Deletion is skipped silently when no callback is set, when layerView is not a
                // ViewWrapper, or when its menuItem is null.
                if (consumer != null) {
                    (layerView as? ViewWrapper)?.menuItem?.let { consumer.accept(it) }
                }
            }

            1 -> {
                val bundle2 = Bundle()
                Analytics.getInstance().tracker.zzy("SNAP_BG_LAYER_EDITOR_CLICK_MORE", bundle2)
                // The preview must sit in an Activity context; any other context throws
                // ClassCastException here.
                val activity = previewView.context as Activity
                val menuView = activity.layoutInflater
                    .inflate(R.layout.layer_popup_menu, null, false)
                // missingId is moved to each id just before that id is looked up, so if a lookup
                // returns null the exception below names exactly that view.
                var missingId = R.id.tv_bring_back
                val tvBringBack = ViewFinder.findChildViewById(R.id.tv_bring_back, menuView) as TextView?
                if (tvBringBack != null) {
                    missingId = R.id.tv_bring_front
                    val tvBringFront = ViewFinder.findChildViewById(R.id.tv_bring_front, menuView) as TextView?
                    if (tvBringFront != null) {
                        missingId = R.id.tv_delete
                        val tvDelete = ViewFinder.findChildViewById(R.id.tv_delete, menuView) as TextView?
                        if (tvDelete != null) {
                            missingId = R.id.tv_duplicate
                            val tvDuplicate = ViewFinder.findChildViewById(R.id.tv_duplicate, menuView) as TextView?
                            if (tvDuplicate != null) {
                                missingId = R.id.tv_lock
                                val tvLock = ViewFinder.findChildViewById(R.id.tv_lock, menuView) as TextView?
                                if (tvLock != null) {
                                    val popupRoot = menuView as LinearLayout
                                    val popupWidth = DimensionUtils.dpToPx(200f)
                                    // -2 is the wrap-content height, so the popup is as tall as
                                    // its entries.
                                    val popupWindow = PopupWindow(popupRoot, popupWidth, -2)
                                    popupWindow.setOutsideTouchable(true)
                                    popupWindow.setTouchable(true)
                                    // A disabled layer is shown as locked.
                                    val isLocked = !layerView.isEnabled
                                    tvLock.setText(if (isLocked) R.string.common_unlock else R.string.common_lock)
                                    tvLock.setCompoundDrawablesWithIntrinsicBounds(
                                        0, 0,
                                        if (isLocked) R.drawable.ic_unlock_black_24dp else R.drawable.ic_lock_black_24dp,
                                        0
                                    )
                                    // Codes per entry are 0 duplicate, 1 delete, 2 bring front, 3
                                    // lock and 4 bring back.
                                    tvDuplicate.setOnClick(PopupItemAction(previewView, layerView, popupWindow, 0))
                                    tvDelete.setOnClick(PopupItemAction(previewView, layerView, popupWindow, 1))
                                    tvBringFront.setOnClick(PopupItemAction(previewView, layerView, popupWindow, 2))
                                    tvLock.setOnClick(PopupItemAction(previewView, layerView, popupWindow, 3))
                                    tvBringBack.setOnClick(PopupItemAction(previewView, layerView, popupWindow, 4))
                                    val layoutEditorPreviewBinding = previewView.binding
                                    val x = layoutEditorPreviewBinding.menuMore.x
                                    // x2 is the more button's left edge within the preview: the
                                    // container's offset plus the button's offset inside it.
                                    val x2 = layoutEditorPreviewBinding.menuContainer.x + x
                                    // Keep the popup inside the preview horizontally.
                                    var em2 = (previewView.width - popupWidth - x2).toInt()
                                    val em12 = -x2.toInt()
                                    val em22 = -popupWidth / 2
                                    if (em2 > em22) {
                                        em2 = em22
                                    }
                                    val em1 = if (em2 >= em12) em2 else em12
                                    // The popup drops 20 pixels below the more button.
                                    popupWindow.showAsDropDown(layoutEditorPreviewBinding.menuMore, em1, 20)
                                    return
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the five views is absent from the inflated layout.
                val resourceName = menuView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            else -> {
                // The same silent skips as the delete case apply, but no analytics event is
                // logged.
                val consumer = previewView.editCallback
                if (consumer != null) {
                    (layerView as? ViewWrapper)?.menuItem?.let { consumer.accept(it) }
                }
            }
        }
    }

    override fun invoke(o: Any?): Any? {
        // A non-View argument throws ClassCastException; otherwise the result is always Unit.
        handleClick(o as View)
        return Unit
    }
}
