package transform

import android.view.View
import editor.EditorMenuItem
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo

/** A layer view whose place on the canvas can be read and set. */
interface TransformableView {
    fun getTransformInfo(): LayerTransformInfo?
    fun setTransform(info: LayerTransformInfo)
}

/** A layer view that wraps the view drawn ([mainView]) and the layer it shows. */
interface ViewWrapper {
    val mainView: View
    val menuItem: EditorMenuItem?
}
