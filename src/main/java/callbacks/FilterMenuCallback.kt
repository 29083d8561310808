package callbacks

import ixvelio.app.remove.screen.photoeditor.filter.FilterItem
import ixvelio.app.remove.screen.photoeditor.view.FilterMenuView

/**
 * The filter list's click callback: kind 22 (the only one any caller builds) makes the tapped filter
 * the menu's chosen one, on the first tap and on a repeat tap alike.
 */
class FilterMenuCallback(private val view: FilterMenuView, private val kind: Int) : (FilterItem, Boolean) -> Unit {

    override fun invoke(item: FilterItem, firstTime: Boolean) {
        view.select(item)
    }
}
