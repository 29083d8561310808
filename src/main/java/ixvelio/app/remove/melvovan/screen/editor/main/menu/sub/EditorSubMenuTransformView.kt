package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import editor.EditorMenuItem

/** The layer editor's transform submenu; its done button hands [item], the layer it was opened for, to the caller's listener. */
class EditorSubMenuTransformView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /** The layer the submenu was opened for. */
    var item: EditorMenuItem? = null
}
