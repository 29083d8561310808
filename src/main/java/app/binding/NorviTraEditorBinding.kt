/*
 * Wraps an inflated passport editor view and looks up its ten child views in property initializers
 * during construction. inflate creates the layout with no parent, so the caller must add getRoot
 * to a container or set it as content itself. Each property has a non-null Kotlin type filled from
 * findViewById, so an ID absent from the layout makes construction throw rather than leave a null.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.tabs.TabLayout
import ixvelio.app.remove.R

/** View binding of res/layout/norvitra_editor.xml, the passport editor (the views the app binds). */
class NorviTraEditorBinding(private val rootView: View) : ViewBinding {
    /**
     * Lookups run in declaration order over rootView's whole subtree, so each ID may sit at any
     * depth.
     */
    @JvmField val previewContainer: FrameLayout = rootView.findViewById(R.id.previewContainer)
    @JvmField val imageView: ImageView = rootView.findViewById(R.id.imageView)
    @JvmField val imCloth: ImageView = rootView.findViewById(R.id.imCloth)
    @JvmField val tabs: TabLayout = rootView.findViewById(R.id.tabs)
    @JvmField val backdropList: EpoxyRecyclerView = rootView.findViewById(R.id.backdropList)
    @JvmField val documentType: TextView = rootView.findViewById(R.id.documentType)
    @JvmField val sizeText: TextView = rootView.findViewById(R.id.sizeText)
    @JvmField val ivClose: ImageView = rootView.findViewById(R.id.ivClose)
    @JvmField val btnSave: TextView = rootView.findViewById(R.id.btnSave)
    @JvmField val guide: TextView = rootView.findViewById(R.id.guide)

    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            NorviTraEditorBinding(inflater.inflate(R.layout.norvitra_editor, null, false))
    }
}
