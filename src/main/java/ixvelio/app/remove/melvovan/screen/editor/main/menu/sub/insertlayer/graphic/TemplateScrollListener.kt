package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ixvelio.app.remove.melvovan.screen.home.list.TemplateListFragment

/**
 * R8's merged scroll listener; kind 1 is the template list's: once the user drags the list, the
 * category row follows the category of the first visible template. A scroll the fragment starts
 * itself (scrollToPosition clears pendingScroll) leaves the selection alone.
 */
class TemplateScrollListener(private val fragment: TemplateListFragment, val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) fragment.pendingScroll = true
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!fragment.pendingScroll) return
        val layoutManager = recyclerView.layoutManager as? StaggeredGridLayoutManager ?: return
        val first = layoutManager.findFirstVisibleItemPositions(null).filter { it >= 0 }.minOrNull() ?: return
        val categoryId = fragment.templateController.items.getOrNull(first)?.category ?: return
        val controller = fragment.categoryController
        val index = controller.items.indexOfFirst { it.id == categoryId }
        if (index < 0 || controller.selectedItem == controller.items[index]) return
        controller.selectedItem = controller.items[index]
        fragment.binding.rcvCategory.smoothScrollToPosition(index)
    }
}
