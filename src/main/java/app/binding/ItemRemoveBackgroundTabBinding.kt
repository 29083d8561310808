/*
 * Inflates a tab label with no parent and wraps the resulting view. No child lookup happens, so
 * the label is reached only through getRoot.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import ixvelio.app.remove.R

/** View binding of res/layout/item_remove_background_tab.xml: a tab's label, a TextView. */
class ItemRemoveBackgroundTabBinding(private val rootView: View) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        /**
         * With a null parent, the inflater generates no layout parameters from the root's XML; the
         * container that later adds the view supplies its own.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ItemRemoveBackgroundTabBinding(inflater.inflate(R.layout.item_remove_background_tab, null, false))
    }
}
