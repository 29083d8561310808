/*
 * Builds Epoxy models for a filter menu. Default filters get a plain view; others get a view with
 * a preview image matched by position from uris, and a spacer separates neighbours. Clicks go
 * through onItemClick, which updates each item's settingOn flag and selectedItem, then reports the
 * item and whether it was newly chosen to callbacks.
 */
package ixvelio.app.remove.screen.photoeditor.filter

import android.net.Uri
import com.airbnb.epoxy.EpoxyController
import app.premium.PremiumUiUtils
import ixvelio.app.remove.screen.removebg.editbackground.space

class FilterMenuEpoxyController : EpoxyController() {

    var items: List<FilterItem> by mutableStateProperty(emptyList())
    var uris: List<Uri>? by mutableStateProperty(null)
    var selectedItem: FilterItem? by mutableStateProperty(null)
    var callbacks: ((filterItem: FilterItem, firstTime: Boolean) -> Unit)? by mutableStateProperty(null)

    private fun filterNoneView(item: FilterItem) {
        filterNoneItemView {
            id(item.id)
            clickListener { _, _, _, _ -> onItemClick(item) }
        }
    }

    private fun filterView(item: FilterItem, pos: Int) {
        val selected = selectedItem == item
        // The settings panel shows only for the selected item, and only when it has a setting and
        // its flag is on.
        val shouldShowSetting = selected && item.setting != null && item.settingOn

        filterItemView {
            id(item.id)
            item(item)
            uri(getUri(pos))
            itemSelected(selected)
            shouldShowSetting(shouldShowSetting)
            clickListener { _, _, _, _ -> onItemClick(item) }
        }
    }

    /**
     * Pairs an item with the image at the same index, or null when uris is null or too short; with
     * two uris, pos 2 yields null.
     */
    private fun getUri(pos: Int): Uri? {
        return if (pos < (uris ?: emptyList()).size) {
            return uris?.let { it[pos] }
        } else {
            null
        }
    }

    private fun onItemClick(item: FilterItem) {
        // A repeat click on the already selected default filter is ignored, so callbacks do not
        // fire twice for it.
        if (item == selectedItem && PremiumUiUtils.isDefaultFilter(itemFilter = item)) {
            return
        }

        // Must run before selectedItem is reassigned, because toggleSetting and firstTime both
        // compare against the previous selection.
        toggleSetting(item)

        val firstTime = item != selectedItem
        selectedItem = item
        callbacks?.invoke(item, firstTime)
    }

    // Clicking the already selected item flips its setting flag; selecting a new item turns it on.
    private fun toggleSetting(item: FilterItem) {
        if (selectedItem == item) {
            item.setting?.let { item.settingOn = !item.settingOn }
        } else {
            item.settingOn = true
        }
    }

    override fun buildModels() {
        // The index passed on counts default filters too, so uris line up with items, not only
        // with non-default ones.
        items.forEachIndexed { index, item ->
            if (PremiumUiUtils.isDefaultFilter(itemFilter = item)) {
                filterNoneView(item)
            } else {
                filterView(item, index)
            }
            // Adds a spacer after every item except the last, so three items get two spacers.
            if (index < items.size - 1) {
                space {
                    id("space_" + item.id)
                }
            }
        }
    }

}
