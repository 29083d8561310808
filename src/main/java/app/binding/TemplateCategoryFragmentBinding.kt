/*
 * Inflates the template-category screen and binds its back button, title and Epoxy list; inflate
 * is the single entry point, and it throws when any of the three children is missing.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyRecyclerView
import ixvelio.app.remove.R

/** View binding of res/layout/fragment_template_category.xml (one template category's screen). */
class TemplateCategoryFragmentBinding(
    private val rootView: LinearLayout,
    @JvmField val ibBack: ImageButton,
    @JvmField val tvTitle: TextView,
    @JvmField val rcvList: EpoxyRecyclerView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * This lets Java call TemplateCategoryFragmentBinding.inflate directly, without going
         * through Companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TemplateCategoryFragmentBinding {
            val view = inflater.inflate(R.layout.fragment_template_category, parent, attachToParent)
            // T is inferred from the constructor parameter each call feeds, and a missing id
            // throws with the resource name, e.g. "Missing required view with ID:
            // <package>:id/rcvList".
            fun <T : View> child(id: Int): T = view.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // When attachToParent is true, LayoutInflater.inflate answers parent itself, so the
            // cast and the lookups then run on parent.
            return TemplateCategoryFragmentBinding(view as LinearLayout, child(R.id.ibBack), child(R.id.tvTitle), child(R.id.rcvList))
        }
    }
}
