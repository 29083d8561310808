package views

import android.view.View
import androidx.viewbinding.ViewBindings

/** Finds a required child of a view binding's root; null when the layout lacks it. */
object ViewFinder {
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
