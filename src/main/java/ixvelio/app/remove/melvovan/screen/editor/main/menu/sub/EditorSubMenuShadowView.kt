package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import editor.EditorMenuItem
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow

/** The layer editor's shadow submenu; its done button hands [inputItem], the layer it was opened for, to the caller's listener. */
class EditorSubMenuShadowView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /** The layer the submenu was opened for. */
    var inputItem: EditorMenuItem? = null

    /** The shadow being edited; the layer's own until a setting changes it. */
    var shadow: LayerShadow = LayerShadow.None
        get() = if (field == LayerShadow.None) inputItem?.shadow ?: field else field
        private set

    fun updateShadow(shadow: LayerShadow) {
        this.shadow = shadow
    }
}
