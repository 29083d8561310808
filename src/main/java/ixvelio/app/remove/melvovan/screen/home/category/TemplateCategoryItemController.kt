/*
 * Epoxy controller that turns its template list into one grid cell per template. It uses the white
 * or non-white item model depending on the flag given at construction. Each cell's click passes
 * the template and its list index to the base controller's callback.
 */
package ixvelio.app.remove.melvovan.screen.home.category

import android.view.View
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic.BaseListEpoxyController
import ixvelio.app.remove.melvovan.screen.home.list.TemplateNonWhiteItemModel_
import ixvelio.app.remove.melvovan.screen.home.list.TemplateWhiteItemModel_

class TemplateCategoryItemController(
    private val isTemplateWhite: Boolean,
) : BaseListEpoxyController<Template>() {
    /**
     * Each model gets the template's string form as its Epoxy id.
     */
    override fun buildModels() {
        items.forEachIndexed { index, item ->
            if (isTemplateWhite) {
                TemplateWhiteItemModel_().apply {
                    id(item.toString())
                    item(item)
                    clickListener(View.OnClickListener { handleClickListener(item, index) })
                    // Each template takes a single span of the grid.
                    spanSizeOverride { _, _, _ -> 1 }
                }.also { add(it) }
            } else {
                TemplateNonWhiteItemModel_().apply {
                    id(item.toString())
                    item(item)
                    // Non-white items always get an empty title.
                    title("")
                    clickListener(View.OnClickListener { handleClickListener(item, index) })
                    spanSizeOverride { _, _, _ -> 1 }
                }.also { add(it) }
            }
        }
    }

    private fun handleClickListener(item: Template?, index: Int) {
        // A null callback makes the click do nothing.
        this.callback?.invoke(item, index)
    }
}
