/*
 * Builds a template cell in code for an Epoxy list. The chained setters record the template, a
 * title, a click listener and a page callback. Bind copies them onto a TemplateItemView and loads
 * its thumbnail, and equals and hashCode decide whether Epoxy treats a rebuilt model as changed.
 */
package ixvelio.app.remove.melvovan.screen.home.list

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.premium.PremiumUiUtils
import coil.load
import com.airbnb.epoxy.EpoxyModel
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.template.Template

/** Epoxy model of a template outside the white section: its thumbnail fills the card; the last one asks for the next page. */
class TemplateNonWhiteItemModel_ : EpoxyModel<TemplateItemView>() {
    var item: Template? = null
    var title: String = ""
    var loadMoreCallback: (() -> Unit)? = null
    var clickListener: View.OnClickListener? = null

    /**
     * onMutation runs before each change so Epoxy can refuse edits to a model already added to a
     * controller; each setter returns the model for chaining.
     */
    fun item(item: Template) = apply { onMutation(); this.item = item }
    fun title(title: String) = apply { onMutation(); this.title = title }
    fun loadMoreCallback(callback: (() -> Unit)?) = apply { onMutation(); loadMoreCallback = callback }
    fun clickListener(listener: View.OnClickListener?) = apply { onMutation(); clickListener = listener }

    override fun buildView(parent: ViewGroup): View =
        TemplateItemView(parent.context, null).apply { layoutParams = ViewGroup.MarginLayoutParams(-1, -2) }

    override fun getDefaultLayout(): Int = throw UnsupportedOperationException("Views are built in code.")

    override fun getViewType() = TemplateNonWhiteItemModel_::class.java.name.hashCode()

    override fun bind(view: TemplateItemView) {
        // A model must get item(...) before it is bound, or this throws.
        val template = item!!
        view.item = template
        // The container is 0 by 0 and pinned to both sides, so the ratio label turns the cell's
        // width into the card's height.
        view.binding.container.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = PremiumUiUtils.getAspectRatioLabel(template)
        }
        view.binding.viewThumbnail.load(template.optimizeThumbnailUrl) { placeholder(R.drawable.ic_image_place_holder) }
        // A blank title falls back to the template's own name.
        view.binding.title.text = title.ifBlank { template.getName(view.context) }
        view.clickListener = clickListener
        view.setOnClickListener(clickListener)
        // Runs on every bind while a callback is set, so binding the same cell again asks again.
        loadMoreCallback?.invoke()
    }

    override fun unbind(view: TemplateItemView) = view.setOnClickListener(null)

    /**
     * Callbacks count only by being set or not, since lambdas have no value equality; a new
     * listener alone does not make the model differ.
     */
    override fun equals(other: Any?) = other is TemplateNonWhiteItemModel_ && super.equals(other) &&
        item == other.item && title == other.title && (clickListener == null) == (other.clickListener == null) &&
        (loadMoreCallback == null) == (other.loadMoreCallback == null)

    override fun hashCode() = listOf(super.hashCode(), item, title, clickListener != null, loadMoreCallback != null).hashCode()
}
