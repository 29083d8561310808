/*
 * Gives the layer editor typed access to its toolbar buttons, preview area and menu views. The
 * only way in is the companion's inflate, which builds the layout with no parent and passes its
 * root to the private constructor. Each property then runs one findViewById on that root while the
 * object is being built, in declaration order. The lookups are never repeated, so views added to
 * or replaced in the tree later are not seen.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.CounterView
import ixvelio.app.remove.melvovan.screen.editor.main.menu.BackgroundMenuView
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuLayout
import ixvelio.app.remove.melvovan.screen.editor.main.menu.ImageMenuView
import ixvelio.app.remove.melvovan.screen.editor.main.menu.LayerMenuView
import ixvelio.app.remove.melvovan.screen.editor.main.menu.MainMenuView
import ixvelio.app.remove.melvovan.screen.editor.main.menu.OutlineSubMenuView
import ixvelio.app.remove.melvovan.screen.editor.main.menu.PreviewAspectLayout
import ixvelio.app.remove.melvovan.screen.editor.main.menu.ShadowSubMenuView
import ixvelio.app.remove.melvovan.screen.editor.main.menu.TextMenuView
import ixvelio.app.remove.melvovan.screen.editor.main.menu.TransformSubMenuView
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment.EditorSubmenuAdjustView
import ixvelio.app.remove.melvovan.screen.editor.main.preview.EditorPreviewView

/** View binding of res/layout/activity_layer_editor.xml (the views the layer editor binds). */
class ActivityLayerEditorBinding private constructor(private val rootView: ConstraintLayout) : ViewBinding {
    /**
     * Unlike ViewBindings.findChildViewById, View.findViewById also checks the root itself before
     * its descendants. The declared type is enforced by a cast when the property is assigned, so
     * an id attached to a view of another class fails while the binding is being built.
     */
    val toolbar: View = rootView.findViewById(R.id.toolbar)
    val back: View = rootView.findViewById(R.id.back)
    val undo: View = rootView.findViewById(R.id.undo)
    val redo: View = rootView.findViewById(R.id.redo)
    val pro: View = rootView.findViewById(R.id.pro)
    val save: View = rootView.findViewById(R.id.save)
    val counter: CounterView = rootView.findViewById(R.id.counter)
    /**
     * The ids from here on are snake_case while those above are camelCase. Each must match the
     * layout's android:id exactly, because the R.id field is named after it.
     */
    val previewLayout: PreviewAspectLayout = rootView.findViewById(R.id.preview_layout)
    val layerPreview: EditorPreviewView = rootView.findViewById(R.id.layer_preview)
    val layerPreviewThumbnail: ImageView = rootView.findViewById(R.id.layer_preview_thumbnail)
    val menuLayout: EditorMenuLayout = rootView.findViewById(R.id.menu_layout)
    val menuMain: MainMenuView = rootView.findViewById(R.id.menu_main)
    val menuLayer: LayerMenuView = rootView.findViewById(R.id.menu_layer)
    val menuImage: ImageMenuView = rootView.findViewById(R.id.menu_image)
    val menuText: TextMenuView = rootView.findViewById(R.id.menu_text)
    val menuBackground: BackgroundMenuView = rootView.findViewById(R.id.menu_background)
    val subMenuShadow: ShadowSubMenuView = rootView.findViewById(R.id.sub_menu_shadow)
    val subMenuOutline: OutlineSubMenuView = rootView.findViewById(R.id.sub_menu_outline)
    val subMenuTransform: TransformSubMenuView = rootView.findViewById(R.id.sub_menu_transform)
    val subMenuAdjust: EditorSubmenuAdjustView = rootView.findViewById(R.id.sub_menu_adjust)

    /**
     * Returns the same ConstraintLayout that every property was looked up from.
     */
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityLayerEditorBinding =
            ActivityLayerEditorBinding(inflater.inflate(R.layout.activity_layer_editor, null, false) as ConstraintLayout)
    }
}
