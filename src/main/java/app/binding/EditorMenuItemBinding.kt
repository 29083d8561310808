/*
 * Wraps a list row that is already inflated and finds its five child views once, in property
 * initializers that run on the given LinearLayout during construction. The constructor is private,
 * so bind is the only way in. Each property has a non-null Kotlin type, so an ID absent from the
 * row makes construction throw.
 */
package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuThumbnailImageView

/** View binding of res/layout/editor_menu_item.xml (a row of the layer list). */
class EditorMenuItemBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    @JvmField val content: View = rootView.findViewById(R.id.content)
    @JvmField val icon: EditorMenuThumbnailImageView = rootView.findViewById(R.id.icon)
    @JvmField val tvTitle: TextView = rootView.findViewById(R.id.tv_title)
    @JvmField val ivLock: ImageView = rootView.findViewById(R.id.iv_lock)
    @JvmField val ivEye: ImageView = rootView.findViewById(R.id.iv_eye)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: LinearLayout) = EditorMenuItemBinding(rootView)
    }
}
