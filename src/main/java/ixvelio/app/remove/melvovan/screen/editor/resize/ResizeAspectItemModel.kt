/*
 * Epoxy model for one resize aspect option. The bind overloads copy the model's five fields onto a
 * ResizeAspectItemView. handlePostBind then reads those values back from the view to set the
 * preview and container ratios, item width, thumbnail, title, selection tint and click listener.
 * The diffing bind pushes only changed fields, so handlePostBind depends on values stored on the
 * view by earlier binds. equals and hashCode cover the same fields as that diff and compare the
 * click listener only by whether it is null.
 */
package ixvelio.app.remove.melvovan.screen.editor.resize

import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import coil.load
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import resources.getStringResourceByName
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.template.Template
import templates.aspectRatioValue
import util.DimensionUtils
import java.util.BitSet
import kotlin.math.ceil
import kotlin.math.max

class ResizeAspectItemModel : EpoxyModel<ResizeAspectItemView>(),
    GeneratedModel<ResizeAspectItemView> {
    @JvmField
    var item: Template? = null
    @JvmField
    var gridCol: String? = null
    @JvmField
    var maxDimension: String? = null
    @JvmField
    var itemSelected: Boolean = false
    @JvmField
    var clickListener: View.OnClickListener? = null

    @JvmField
    val requiredFields = BitSet(5)

    /**
     * Runs after bind, so it reads the values just copied onto the view rather than the model's
     * fields.
     */
    override fun handlePostBind(view: ResizeAspectItemView, index: Int) {
        validateStateHasNotChangedSinceAdded(
            "The model was changed during the bind call.",
            index
        )
        // The original template is always square. Any other ratio is floored at 0.25 and written
        // per 100, so 1.5 gives "150:100" and 0.1 gives "25:100".
        val aspectRatio = if (view.item.id == "Template_Original_Id") {
            "1:1"
        } else {
            "${max(view.item.aspectRatioValue, 25 / 100f).times(100).toInt()}:100"
        }

        view.binding.previewContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = aspectRatio
        }
        view.binding.container.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // A non-null maxDimension overrides the container's ratio; otherwise the container
            // follows the preview ratio.
            dimensionRatio = view.maxDimension ?: aspectRatio
        }

        // Grid Dimension
        val gridDimension = calculateGridDimension(view.gridCol, view.item.aspectRatioValue)
        gridDimension?.let {
            view.updateLayoutParams {
                width = it.first
            }
        }
        // Grid Dimension

        view.apply { isSelected = view.isItemSelected }

        // Thumbnail
        val isOriginalItem = view.item.id == "Template_Original_Id"
        // Exactly one of the two image views is shown: the plain original view for the original
        // template, or the loaded thumbnail for any other.
        view.binding.viewThumbnail.isVisible = !isOriginalItem
        view.binding.viewOriginal.isVisible = isOriginalItem
        if (!isOriginalItem) {
            val optimizeThumbnailUrl = view.item.optimizeThumbnailUrl
            // With no URL nothing is loaded, so the view keeps whatever image it already holds.
            if (optimizeThumbnailUrl != null) {
                view.binding.viewThumbnail.load(optimizeThumbnailUrl) {
                    placeholder(R.drawable.ic_image_place_holder)
                }
            }
        }

        // A string resource looked up by titleIdName wins; the raw title comes next, and an empty
        // string is used when both are null.
        view.binding.title.text =
            view.context.getStringResourceByName(view.item.titleIdName)
                ?: view.item.title ?: ""

        // Starts as null so that unselected items, or items whose thumbnail tint is not valid,
        // clear any blue tint left on a reused view.
        var tint: ColorStateList? = null
        if (view.isItemSelected) {
            if (view.item.id == "Template_Original_Id" || view.item.isThumbnailTintValid) {
                tint = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        view.context,
                        R.color.blue
                    )
                )
            }
        }
        view.binding.viewThumbnail.imageTintList = tint
        view.binding.viewOriginal.imageTintList = tint

        view.setOnClickListener(view.clickListener)
    }

    private fun calculateGridDimension(gridCol: String, aspectRatio: Float): Pair<Int, Int>? {
        // A gridCol that does not parse as a number gives null, and the view's width is left
        // unchanged.
        val columns = gridCol.toFloatOrNull() ?: return null
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val edgePadding = DimensionUtils.dpToPx(16.0f)
        val spacing = DimensionUtils.dpToPx(12.0f)
        // A whole column count takes the edge padding on both sides, a fractional one only once
        val edgeCount = if (columns == columns.toInt().toFloat()) 2 else 1
        // With a 1080 px screen, 48 px padding and 36 px spacing: 2 columns gives (1080-96-36)/2 =
        // 474. 2.5 columns gives (1080-48-72)/2.5 = 384, because ceil makes three gaps.
        val width = (screenWidth - edgeCount * edgePadding - (ceil(columns) - 1) * spacing) / columns
        return Pair(width.toInt(), (width / aspectRatio).toInt())
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Each item fills the whole row of the grid.
        return totalSpanCount
    }

    /**
     * The view is created in code at full width with wrapped height, which is why getDefaultLayout
     * has no layout to return.
     */
    override fun buildView(parent: ViewGroup): ResizeAspectItemView {
        val view = ResizeAspectItemView(parent.context, null)
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }

    override fun handlePreBind(
        holder: EpoxyViewHolder,
        view: ResizeAspectItemView,
        position: Int
    ) {
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.",
            position
        )
    }

    override fun bind(view: ResizeAspectItemView) {
        view.clickListener = clickListener
        view.maxDimension = maxDimension
        view.gridCol = gridCol
        view.isItemSelected = itemSelected
        view.item = item
    }

    override fun bind(view: ResizeAspectItemView, previousModel: EpoxyModel<*>) {
        if (previousModel !is ResizeAspectItemModel) {
            view.clickListener = clickListener
            view.maxDimension = maxDimension
            view.gridCol = gridCol
            view.isItemSelected = itemSelected
            view.item = item
            return
        }

        // The listener is pushed only when it changes between null and non-null. A different
        // non-null listener does not count as a change, which matches equals and hashCode.
        var clickListenerRequiresRebind = (clickListener == null) != (previousModel.clickListener == null)

        if (clickListenerRequiresRebind) {
            view.clickListener = clickListener
        }
        if (maxDimension != previousModel.maxDimension) {
            view.maxDimension = maxDimension
        }
        if (gridCol != previousModel.gridCol) {
            view.gridCol = gridCol
        }
        if (itemSelected != previousModel.itemSelected) {
            view.isItemSelected = itemSelected
        }
        if (item != previousModel.item) {
            view.item = item
        }
    }

    override fun unbind(view: ResizeAspectItemView) {
        // Drops the listener so a recycled view does not keep it.
        view.clickListener = null
    }

    override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun getViewType(): Int {
        return 0
    }

    override fun id(id: Long): EpoxyModel<ResizeAspectItemView> {
        super.id(id)
        return this
    }

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
        // Both checks run after the model is added, so a missing gridCol or item fails here at the
        // latest.
        if (!requiredFields.get(1)) {
            throw IllegalStateException("A value is required for setGridCol")
        }
        if (!requiredFields.get(0)) {
            throw IllegalStateException("A value is required for setItem")
        }
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // 28629151 == 31^5
        result = 28629151 * result + (item?.hashCode() ?: 0)
        result = 31 * result + (gridCol?.hashCode() ?: 0)
        result = 31 * result + (maxDimension?.hashCode() ?: 0)
        result = 31 * result + (if (itemSelected) 1 else 0)
        result = 31 * result + (if (clickListener != null) 1 else 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ResizeAspectItemModel) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }

        if (item != other.item) {
            return false
        }
        if (gridCol != other.gridCol) {
            return false
        }
        if (maxDimension != other.maxDimension) {
            return false
        }
        if (itemSelected != other.itemSelected) {
            return false
        }
        if ((clickListener == null) != (other.clickListener == null)) {
            return false
        }
        return true
    }

    override fun toString(): String {
        return "ResizeAspectItemViewModel_{" +
                "item_Template=" + item +
                ", gridCol_String=" + gridCol +
                ", maxDimension_String=" + maxDimension +
                ", itemSelected_Boolean=" + itemSelected +
                ", clickListener_OnClickListener=" + clickListener +
                "}" + super.toString()
    }

}
