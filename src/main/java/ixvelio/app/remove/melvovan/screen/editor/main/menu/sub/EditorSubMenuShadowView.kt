package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import editor.EditorMenuItem

/** The layer editor's shadow submenu; its done button hands [inputItem], the layer it was opened for, to the caller's listener. */
class EditorSubMenuShadowView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /** The layer the submenu was opened for. */
    var inputItem: EditorMenuItem? = null
}
