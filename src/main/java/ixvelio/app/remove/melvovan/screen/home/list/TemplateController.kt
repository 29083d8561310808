/*
 * Turns the flat list of TemplateItem rows into Epoxy models, building a white model when an
 * item's categorySection is "template_white" and a non-white model otherwise. Each row's click
 * listener forwards the item and its index to the callback. Only the last row, and only when it is
 * non-white, receives loadMoreCallback.
 */
package ixvelio.app.remove.melvovan.screen.home.list

import android.view.View
import ixvelio.app.remove.screen.anime.effects.LoadMoreCallbackDelegate
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic.BaseListEpoxyController

class TemplateController() : BaseListEpoxyController<TemplateItem>() {

    companion object {
        @JvmStatic
        private fun spanSizeWhite(totalSpan: Int, position: Int, itemCount: Int): Int {
            return 1
        }

        @JvmStatic
        private fun spanSizeNonWhite(totalSpan: Int, position: Int, itemCount: Int): Int {
            return 1
        }
    }

    /**
     * Reads and writes go through LoadMoreCallbackDelegate, which is given this controller;
     * buildModels reads the value only for the last index.
     */
    var loadMoreCallback: (() -> Unit)? by LoadMoreCallbackDelegate(null, this, 5)

    override fun buildModels() {
        for ((index, item) in items.withIndex()) {
            // Only the last item triggers loading of the next page
            val loadMore = if (index == items.lastIndex) loadMoreCallback else null
            // The match must be exact; any other section, including the empty string the fragment
            // substitutes for a null section, takes the non-white branch.
            if (item.categorySection == "template_white") {
                val model = TemplateWhiteItemModel_()
                // The Epoxy id is item.toString(), so items whose strings are equal share an id.
                model.id(item.toString())
                // A row without a template aborts the whole build with IllegalArgumentException
                // instead of skipping that row.
                model.item(item.template ?: throw IllegalArgumentException("item cannot be null"))
                model.clickListener(View.OnClickListener { handleClickListener(item, index) })
                model.spanSizeOverride { totalSpanCount, position, itemCount ->
                    spanSizeWhite(
                        totalSpanCount,
                        position,
                        itemCount
                    )
                }
                add(model)
            } else {
                val model = TemplateNonWhiteItemModel_()
                model.id(item.toString())
                model.item(item.template ?: throw IllegalArgumentException("item cannot be null"))
                model.title("")
                // The white branch never takes the callback, so if the last item is white, no row
                // gets loadMore.
                model.loadMoreCallback(loadMore)
                model.clickListener(View.OnClickListener { handleClickListener(item, index) })
                model.spanSizeOverride { totalSpanCount, position, itemCount ->
                    spanSizeNonWhite(
                        totalSpanCount,
                        position,
                        itemCount
                    )
                }
                add(model)
            }
        }
    }

    /**
     * The callback is assigned by TemplateListFragment in setupBackPress; if it is null, clicks do
     * nothing.
     */
    private fun handleClickListener(item: TemplateItem, index: Int) {
        callback?.invoke(item, index)
    }
}
