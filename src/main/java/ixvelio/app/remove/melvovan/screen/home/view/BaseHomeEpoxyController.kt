/*
 * Turns a list of home template categories into Epoxy models: for each category a title row
 * followed by a horizontal carousel of template tiles. Assigning the delegated properties supplies
 * the data and click handlers. buildModels reads them, and each click listener reads the current
 * handler only when tapped, so a handler set after building still fires. Template tiles pick a
 * model by the template's exact aspect ratio, and white-style categories use their own tile.
 * Non-basic sections are cut to a preview that ends in a see-all tile.
 */
package ixvelio.app.remove.melvovan.screen.home.view

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import app.bitmap.RemoteConfig as remoteConfig
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.data.template.Template
import templates.aspectRatioValue
import templates.isWhiteTemplateCategory
import ixvelio.app.remove.screen.anime.effects.LoadMoreCallbackDelegate as ControllerProperty
import ixvelio.app.remove.melvovan.screen.home.view.HomeTemplateItemModel as HomeTemplateItemModel_
import ixvelio.app.remove.melvovan.screen.home.view.HomeTemplateWhiteItemViewModel as HomeTemplateWhiteItemModel_

open class BaseHomeEpoxyController :
    EpoxyController() {

    var items: List<MelvoVanHomeTemplateCategory> by ControllerProperty(
        emptyList(),
        this,
        0,
    )

    var callback: ((Template) -> Unit)? by ControllerProperty(
        null,
        this,
        1,
    )

    var seeAllCallback: ((MelvoVanHomeTemplateCategory) -> Unit)? by ControllerProperty(
        null,
        this,
        2,
    )

    var moreCallback: ((MelvoVanHomeTemplateCategory) -> Unit)? by ControllerProperty(
        null,
        this,
        3,
    )

    var loadMoreCallback: (() -> Unit)? by ControllerProperty(
        null,
        this,
        4,
    )

    /**
     * Only the last category's title receives loadMoreCallback, and every other title gets null.
     * An empty list builds no models at all.
     */
    override fun buildModels() {
        for ((index, category) in items.withIndex()) {
            homeCategoryTitle(category, if (index == items.size - 1) loadMoreCallback else null)
            homeItemView(category)
        }
    }

    /**
     * Looks the category up again by id in the current list at click time. Throws
     * NoSuchElementException if no category has that id, and with duplicate ids returns the first
     * match.
     */
    private fun getItem(itemId: String?): MelvoVanHomeTemplateCategory =
        items.first { it.id == itemId }

    private fun homeItemView(category: MelvoVanHomeTemplateCategory) {
        homeServiceCarousel {
            id("home_service_carousel_$category")
            padding(com.airbnb.epoxy.l_2())
            // This local list shadows the items property. A null template list becomes empty,
            // which gives an empty carousel.
            var items = category.items ?: emptyList()
            // Non-basic sections show a limited preview followed by a "see all" tile.
            if (category.section != "template_basic") {
                // With a preview limit of 6, ten templates become the first six plus see-all,
                // which is seven tiles, while four templates become all four plus see-all.
                items =
                    if (items.size <= remoteConfig.homeCategoryTemplatePreviewNum) {
                        items.toMutableList().apply { add(HomeTemplateWhiteItemHelper.seeAllItem) }
                    } else {
                        items.subList(
                            0,
                            remoteConfig.homeCategoryTemplatePreviewNum,
                        ).toMutableList().apply {
                            add(HomeTemplateWhiteItemHelper.seeAllItem)
                        }
                    }
            }
            models(
                items.map { templateItem ->
                    when {
                        // Checked first so the appended see-all placeholder is never rendered as a
                        // template. Any real template whose id equals the placeholder's id would
                        // also become a see-all tile.
                        templateItem.id == HomeTemplateWhiteItemHelper.seeAllItem.id -> {
                            seeAllTemplate(category)
                        }

                        // White categories fall back to "3.5" only when gridCol is null, whereas
                        // the else branch below also replaces a blank value.
                        category.isWhiteTemplateCategory -> {
                            whiteTemplate(
                                templateItem,
                                category.maxDimension,
                                category.gridCol ?: "3.5",
                            )
                        }

                        else -> {
                            buildTemplate(
                                templateItem,
                                category.gridCol?.takeUnless { it.isBlank() } ?: "3.5",
                            )
                        }
                    }
                }
            )
        }
    }

    private fun homeCategoryTitle(
        category: MelvoVanHomeTemplateCategory,
        loadMore: (() -> Unit)?,
    ) {
        categoryTitle {
            id(category.toString())
            // Building fails with IllegalArgumentException for a category without a title.
            title(category.titleName ?: throw IllegalArgumentException("title cannot be null"))
            // The count is the full template count, not the number of preview tiles actually shown
            // in the carousel.
            count((category.items ?: emptyList()).size.toString())
            isNotBasic(category.section != "template_basic")
            badge(category.badge)
            // A title tap goes to moreCallback, which is separate from the see-all tile's
            // seeAllCallback.
            onClick(View.OnClickListener { moreCallback?.invoke(getItem(category.id)) })
            this.loadMore(loadMore)
        }
    }

    private fun normalTemplate1_1(
        gridCol: String,
        template: Template,
        loadMore: (() -> Unit)?
    ) = HomeTemplateItemModel_().apply {
        id(template.toString())
        item(template)
        this.loadMore(loadMore)
        this.gridCol(gridCol)
        clickListener(View.OnClickListener { onTemplateSelected(template) })
    }

    private fun normalTemplate552_686(
        gridCol: String,
        template: Template,
        loadMore: (() -> Unit)?
    ) = NormalTemplate552_686Model_().apply {
        id(template.toString())
        template(template)
        this.loadMore(loadMore)
        this.gridCol(gridCol)
        onClick(View.OnClickListener { onTemplateSelected(template) })
    }

    private fun normalTemplate1080_1440(
        gridCol: String,
        template: Template,
        loadMore: (() -> Unit)?
    ) = NormalTemplate1080_1440Model_().apply {
        id(template.toString())
        template(template)
        this.loadMore(loadMore)
        this.gridCol(gridCol)
        onClick(View.OnClickListener { onTemplateSelected(template) })
    }

    private fun normalTemplate1080_1920(
        gridCol: String,
        template: Template,
        loadMore: (() -> Unit)?
    ) = NormalTemplate1080_1920Model_().apply {
        id(template.toString())
        template(template)
        this.loadMore(loadMore)
        this.gridCol(gridCol)
        onClick(View.OnClickListener { onTemplateSelected(template) })
    }

    private fun normalTemplate(
        gridCol: String,
        template: Template,
        loadMore: (() -> Unit)?
    ) = NormalTemplateModel_().apply {
        id(template.toString())
        template(template)
        this.gridCol(gridCol)
        this.loadMore(loadMore)
        onClick(View.OnClickListener { onTemplateSelected(template) })
    }

    /**
     * Public, so a single tile can be built outside the carousel. The carousel never passes
     * loadMore, so there it stays null.
     */
    fun buildTemplate(
        template: Template,
        gridCol: String,
        loadMore: (() -> Unit)? = null,
    ): EpoxyModel<*> {
        // Matching uses exact float equality. 0.75f selects the 1080_1440 model, but a ratio such
        // as 0.7501f falls through to the generic normalTemplate.
        return when (template.aspectRatioValue) {
            1f -> {
                normalTemplate1_1(gridCol, template, loadMore)
            }

            0.75f -> {
                normalTemplate1080_1440(gridCol, template, loadMore)
            }

            0.5625f -> {
                normalTemplate1080_1920(gridCol, template, loadMore)
            }

            0.80466473f -> {
                normalTemplate552_686(gridCol, template, loadMore)
            }

            else -> {
                normalTemplate(gridCol, template, loadMore)
            }
        }
    }

    /**
     * Does nothing while no callback is set.
     */
    private fun onTemplateSelected(template: Template) {
        callback?.invoke(template)
    }

    private fun seeAllTemplate(item: MelvoVanHomeTemplateCategory) = SeeAllTemplateModel_().apply {
        // Prefixing the category id keeps this id apart from template tile ids, which come from
        // the template's toString.
        id("See all ${item.id}")
        clickListener(View.OnClickListener { seeAllCallback?.invoke(getItem(item.id)) })
    }

    private fun whiteTemplate(templateItem: Template, maxDimension: String?, gridCol: String) =
        HomeTemplateWhiteItemModel_().apply {
            id(templateItem.toString())
            item(templateItem)
            this.gridCol(gridCol)
            this.maxDimension(maxDimension)
            clickListener(View.OnClickListener { onTemplateSelected(templateItem) })
        }
}
