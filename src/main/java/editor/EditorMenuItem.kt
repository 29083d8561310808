package editor

import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerOutline
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow

/** A layer of the layer editor as its menus and preview show it. */
abstract class EditorMenuItem {
    abstract val layerId: Int
    abstract val transformInfo: LayerTransformInfo?
    abstract val isLocked: Boolean
    abstract val isShow: Boolean
    abstract val shadow: LayerShadow
    abstract val outline: LayerOutline
}
