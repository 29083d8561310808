package layout

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker

/** Epoxy's visibility tracking (onVisibilityChanged of the models) for every list in a screen's layout. */
class VisibilityTracker {
    fun attach(root: View) {
        when (root) {
            is RecyclerView -> EpoxyVisibilityTracker().attach(root)
            is ViewGroup -> root.children.forEach(::attach)
        }
    }
}
