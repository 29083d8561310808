/*
 * Epoxy model for a template card. Its chained setters record state, bind copies the template and
 * click listener onto a TemplateItemView, and handlePostBind sizes the container, loads the
 * thumbnail and sets the title. The item must be set before the model is added; bit 0 of
 * assignedAttributes tracks this, and addTo throws otherwise. Equality and hashCode compare the
 * template but check only whether a click listener is present, not which one it is.
 */
package ixvelio.app.remove.melvovan.screen.home.list

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.bykv.vk.openvk.preload.geckox.f.zPz.XNjxLptpPoOOfL
import restyle.ViewAction
import j8.ImageRequestBuilder
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.home.view.HomeTemplateWhiteItemHelper
import app.util.getStringResourceByName
import app.premium.PremiumUiUtils
import y7.ImageLoaders
import java.util.BitSet

class TemplateWhiteItemModel_ : EpoxyModel<TemplateItemView>(), GeneratedModel<TemplateItemView> {

    /**
     * Two bits are allocated, but only bit 0, which records that item was set, is ever set or
     * read.
     */
    val assignedAttributes = BitSet(2)

    var item: Template? = null

    var clickListener: View.OnClickListener? = null

    fun item(item: Template): TemplateWhiteItemModel_ {
        assignedAttributes.set(0)
        // Calling onMutation before the write lets Epoxy's validation detect changes made after
        // the model was added.
        onMutation()
        this.item = item
        return this
    }

    fun clickListener(clickListener: View.OnClickListener?): TemplateWhiteItemModel_ {
        onMutation()
        this.clickListener = clickListener
        return this
    }

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
        // Checked after adding, so a model added without an item fails with IllegalStateException.
        if (!assignedAttributes.get(0)) {
            throw IllegalStateException(XNjxLptpPoOOfL.MrmLOgBc)
        }
    }

    override fun bind(view: TemplateItemView) {
        view.clickListener = clickListener
        // The !! throws if no template was set; the check in addTo prevents that for models that
        // were added.
        view.item = item!!
    }

    override fun bind(view: TemplateItemView, previouslyBoundModel: EpoxyModel<*>) {
        if (previouslyBoundModel !is TemplateWhiteItemModel_) {
            view.clickListener = clickListener
            view.item = item!!
        } else {
            // The listener is rebound only when it switches between null and non-null; a different
            // non-null listener leaves the old one on the view.
            if ((clickListener == null) != (previouslyBoundModel.clickListener == null)) {
                view.clickListener = clickListener
            }
            if (item != previouslyBoundModel.item) {
                view.item = item!!
            }
        }
    }

    override fun buildView(parent: ViewGroup): View {
        val view: View = TemplateItemView(parent.context, null)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        view.layoutParams = ViewGroup.MarginLayoutParams(-1, -2)
        return view
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is TemplateWhiteItemModel_) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (item != other.item) {
            return false
        }
        return (clickListener == null) == (other.clickListener == null)
    }

    override fun getDefaultLayout(): Int {
        // Views are created in buildView, so there is no layout resource to return.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // The controller's spanSizeOverride takes precedence over this value.
        return totalSpanCount
    }

    override fun getViewType(): Int {
        return 0
    }

    override fun handlePostBind(view: TemplateItemView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
        with(view.binding) {
            container.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // The container's ConstraintLayout ratio comes from the bound template, so each
                // card's height follows its aspect ratio.
                dimensionRatio = PremiumUiUtils.getAspectRatioLabel(view.item)
            }
            // Half the device width in pixels, for example 540 for a 1080-pixel screen, used as
            // the target size only on the fallback path.
            val halfWidth = Resources.getSystem().displayMetrics.widthPixels / 2.0f
            val optimizeThumbnailUrl = view.item.optimizeThumbnailUrl
            // With a blank or missing URL, the thumbnail fills the container and the helper binds
            // it. Otherwise the URL is loaded with a placeholder into a square of
            // view.thumbnailSize.
            if (optimizeThumbnailUrl.isNullOrBlank()) {
                viewThumbnail.updateLayoutParams {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                HomeTemplateWhiteItemHelper.bindThumbnail(view, view.item, halfWidth.toInt(), ViewAction(view, 9))
            } else {
                val imageLoader = ImageLoaders.imageLoader(viewThumbnail.context)
                val request = ImageRequestBuilder(viewThumbnail.context)
                request.data = optimizeThumbnailUrl
                request.target(viewThumbnail)
                request.placeholder(R.drawable.ic_image_place_holder)
                imageLoader.enqueue(request.build())
                viewThumbnail.updateLayoutParams {
                    height = view.thumbnailSize
                    width = height
                }
            }
            // The title falls back from the string resource named by titleIdName, to item.title,
            // to an empty string; a blank result hides the title view.
            val titleText = view.context.getStringResourceByName(view.item.titleIdName)
                ?: view.item.title
                ?: ""
            title.visibility = if (!titleText.isBlank()) View.VISIBLE else View.GONE
            title.text = titleText
        }
        // Set on the root view here because bind only stores the listener on view.clickListener.
        view.setOnClickListener(view.clickListener)
    }

    override fun handlePreBind(holder: EpoxyViewHolder, view: TemplateItemView, position: Int) {
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.",
            position
        )
    }

    override fun hashCode(): Int {
        // Combines super's hash, the template's hash and a 0 or 1 flag for listener presence,
        // matching what equals compares.
        val result = super.hashCode() * 28629151
        return (result + (item?.hashCode() ?: 0)) * 31 + (if (clickListener != null) 1 else 0)
    }

    override fun id(id: Long): TemplateWhiteItemModel_ {
        super.id(id)
        return this
    }

    override fun toString(): String {
        return "TemplateListWhiteItemViewModel_{item_Template=" + item + ", clickListener_OnClickListener=" +
            clickListener + "}" + super.toString()
    }

    override fun unbind(view: TemplateItemView) {
        // Only the listener is cleared; the template stays on the view until the next bind.
        view.clickListener = null
    }
}
