package ixvelio.app.remove.melvovan.screen.home.list

import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory

/**
 * R8's merged item-tap lambda of the template list: kind 0 is a category of the top row (it is
 * selected and the list scrolls to its templates), kind 1 a template cell (it is picked).
 */
class ListCallback(private val fragment: TemplateListFragment, val kind: Int) : (Any?, Int) -> Unit {
    override fun invoke(item: Any?, index: Int) {
        when (kind) {
            0 -> {
                val category = item as? MelvoVanHomeTemplateCategory ?: return
                fragment.scrollToPosition(category, index)
                fragment.categoryController.selectedItem = category
            }
            else -> (item as? TemplateItem)?.template?.let { fragment.onTemplateSelected(it) }
        }
    }
}
