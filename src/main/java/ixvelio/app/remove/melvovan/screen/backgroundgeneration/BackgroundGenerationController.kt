/*
 * Builds an Epoxy list from the first category only. It adds one template model per template and,
 * when showGenMore is set, one generate-more tile. Every property is delegated to
 * requestOnChanged. Template clicks reach callback, and gen-more clicks reach genMoreCallback.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import android.view.View
import app.click.ClickDispatcher

import com.airbnb.epoxy.EpoxyController

import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.data.template.Template

class BackgroundGenerationController : EpoxyController() {
    var items: List<MelvoVanHomeTemplateCategory> by requestOnChanged(emptyList())
    var callback: ((Template) -> Unit)? by requestOnChanged(null)
    var genMoreCallback: (() -> Unit)? by requestOnChanged(null)
    var numGenMore: Int by requestOnChanged(0)
    var showGenMore: Boolean by requestOnChanged(false)
    var isPro: Boolean by requestOnChanged(false)

    private fun buildPreviewTemplates(previewTemplates: List<Template>) {
        // Model ids come from template.toString(). Template tiles take span 3 and the gen-more
        // tile span 6, twice as wide.
        previewTemplates.forEach { template ->
            add(
                SnapTemplateModel_()
                    .id(template.toString())
                    .template(template)
                    .label("")
                    .onClick(ClickDispatcher(15, this, template)::onClick)
                    .spanSizeOverride { _, _, _ -> 3 }
            )
        }
        // The tile shows numGenMore and isPro, so a change to either property changes what the
        // tile shows.
        if (showGenMore) {
            add(
                GenMoreModel_()
                    .id("genmore")
                    .count(numGenMore)
                    .pro(isPro)
                    .onClick(this::onGenMoreClick)
                    .spanSizeOverride { _, _, _ -> 6 }
            )
        }
    }

    override fun buildModels() {
        // With no categories nothing is built, and categories after the first are never shown.
        val category = items.firstOrNull() ?: return
        val previewTemplates = category.items.orEmpty()
        buildPreviewTemplates(previewTemplates)
    }

    private fun onGenMoreClick(@Suppress("UNUSED_PARAMETER") view: View) {
        genMoreCallback?.invoke()
    }

    companion object {
        @JvmStatic
        fun onTemplateClick(controller: BackgroundGenerationController, template: Template, view: View) {
            controller.callback?.invoke(template)
        }
    }
}
