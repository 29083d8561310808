package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import editor.EditorMenuItem
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerOutline

/** The layer editor's outline submenu; its done button hands [inputItem], the layer it was opened for, to the caller's listener. */
class EditorSubMenuOutlineView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /** The layer the submenu was opened for. */
    var inputItem: EditorMenuItem? = null

    /** The outline being edited; the layer's own until a setting changes it. */
    var outline: LayerOutline = LayerOutline.None
        get() = if (field == LayerOutline.None) inputItem?.outline ?: field else field
        private set

    fun updateOutline(outline: LayerOutline) {
        this.outline = outline
    }
}
