/*
 * Inflates the gallery sub-menu layout, whose root must be a FrameLayout. It looks up the category
 * list, item list, permission panel and settings view once, when the binding is built.
 */
package ixvelio.app.remove.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyRecyclerView
import ixvelio.app.remove.R

/** View binding of res/layout/editor_sub_menu_gallery_fragment.xml (written as view binding generates it). */
class EditorSubMenuGalleryFragmentBinding private constructor(private val rootView: FrameLayout) : ViewBinding {
    val rcvCategory: EpoxyRecyclerView = rootView.findViewById(R.id.rcv_category)
    val rcvList: EpoxyRecyclerView = rootView.findViewById(R.id.rcv_list)
    val llPermission: View = rootView.findViewById(R.id.ll_permission)
    val vGoSetting: View = rootView.findViewById(R.id.v_go_setting)

    override fun getRoot(): FrameLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): EditorSubMenuGalleryFragmentBinding {
            // Inflating with attach false returns the layout's own root, which the cast needs. The
            // attach is then done by hand, and a null parent leaves the root detached.
            val root = inflater.inflate(R.layout.editor_sub_menu_gallery_fragment, parent, false) as FrameLayout
            if (attachToParent) parent?.addView(root)
            return EditorSubMenuGalleryFragmentBinding(root)
        }
    }
}
