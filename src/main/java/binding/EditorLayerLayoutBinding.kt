/*
 * Binds the layer canvas's merged layout. inflate adds the layout's children straight into the
 * given parent, so the parent itself becomes the binding's root. The preview background is then
 * found among its children.
 */
package binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.editor.main.preview.layer.LayerBackgroundView

/** View binding of res/layout/editor_layer_layout.xml (a merge into the layer canvas). */
class EditorLayerLayoutBinding private constructor(private val rootView: ViewGroup) : ViewBinding {
    val previewBackground: LayerBackgroundView = rootView.findViewById(R.id.preview_background)

    override fun getRoot(): ViewGroup = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): EditorLayerLayoutBinding {
            // Passing a parent attaches the merged children to it.
            inflater.inflate(R.layout.editor_layer_layout, parent)
            return EditorLayerLayoutBinding(parent)
        }
    }
}
