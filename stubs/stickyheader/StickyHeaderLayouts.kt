// Stands in for the static l that R8 added to epoxy's StickyHeaderLinearLayoutManager: the layout pass that its onLayoutChildren runs with the sticky header detached (LinearLayoutManager's own), reached through epoxy's synthetic super accessor
package stickyheader

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager

object StickyHeaderLayouts {
    @JvmStatic
    fun l(manager: StickyHeaderLinearLayoutManager, recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        StickyHeaderLinearLayoutManager::class.java.declaredMethods
            .first { it.name.startsWith("access\$onLayoutChildren\$s") }
            .invoke(null, manager, recycler, state)
    }
}
