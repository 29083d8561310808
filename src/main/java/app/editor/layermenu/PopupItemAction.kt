package app.editor.layermenu

import android.view.View
import android.widget.PopupWindow
import ixvelio.app.remove.melvovan.screen.editor.main.preview.EditorPreviewView

/**
 * A pick in a layer's More popup (kind 0 duplicate, 1 delete, 2 bring to front, 3 lock, 4 send to
 * back): the popup closes and the preview's more callback gets the picked item's view and the
 * layer's id.
 */
class PopupItemAction(
    val previewView: EditorPreviewView,
    val layerView: View,
    val popupWindow: PopupWindow,
    val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        popupWindow.dismiss()
        previewView.moreCallback?.invoke(view, layerView.id)
    }
}
