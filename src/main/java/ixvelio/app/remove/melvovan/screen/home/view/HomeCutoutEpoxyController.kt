package ixvelio.app.remove.melvovan.screen.home.view

import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.screen.backgroundgeneration.GenMoreModel_

/**
 * The cutout home's list: the home's template categories, where a tapped template stands for its
 * category. The setters take the fragment's call form; @JvmName keeps them apart from the base
 * properties' setters on the JVM.
 */
class HomeCutoutEpoxyController : BaseHomeEpoxyController() {

    private var topActionCallback: (() -> Unit)? = null
    private var generateBackgroundCallback: (() -> Unit)? = null

    @JvmName("setHomeItems")
    fun setItems(categories: List<MelvoVanHomeTemplateCategory>) {
        items = categories
    }

    @JvmName("setCategoryCallback")
    fun setCallback(onCategory: (MelvoVanHomeTemplateCategory) -> Unit) {
        callback = { template -> items.firstOrNull { template in it.items.orEmpty() }?.let(onCategory) }
    }

    @JvmName("setSeeAllCategoryCallback")
    fun setSeeAllCallback(onCategory: (MelvoVanHomeTemplateCategory) -> Unit) {
        seeAllCallback = onCategory
    }

    @JvmName("setMoreCategoryCallback")
    fun setMoreCallback(onCategory: (MelvoVanHomeTemplateCategory) -> Unit) {
        moreCallback = onCategory
    }

    fun setTopActionCallback(action: () -> Unit) {
        topActionCallback = action
    }

    fun setGenerateBackgroundCallback(action: () -> Unit) {
        generateBackgroundCallback = action
        requestModelBuild()
    }

    /** The categories, then (once they are in) the background generation's "Generate" cell, which runs the callback. */
    override fun buildModels() {
        super.buildModels()
        val generate = generateBackgroundCallback?.takeIf { items.isNotEmpty() } ?: return
        GenMoreModel_().id("generate_background").pro(true).onClick { generate() }.addTo(this)
    }
}
