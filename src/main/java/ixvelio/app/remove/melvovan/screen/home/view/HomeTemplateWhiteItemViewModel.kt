/*
 * An Epoxy model that puts a Template, a grid-column string, an optional max-dimension string and
 * an optional click listener onto a HomeTemplateWhiteItemView built in code at full width. The
 * builder-style setters mark required values in a bit set and call onMutation. addTo refuses the
 * model until item and gridCol are set. bind copies fields onto the view, and the two-argument
 * form pushes only what differs from the previous model. handlePostBind then sizes the preview,
 * container and thumbnail from the template's ratio and the grid columns, loads the thumbnail and
 * fills the title.
 */
package ixvelio.app.remove.melvovan.screen.home.view

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import coil.load
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.template.Template
import templates.aspectRatio
import templates.ratioText
import util.getStringResourceByName
import java.util.BitSet

class HomeTemplateWhiteItemViewModel : EpoxyModel<HomeTemplateWhiteItemView>(), GeneratedModel<HomeTemplateWhiteItemView> {
  /**
   * Bit 0 is set by item and bit 1 by gridCol, and addTo requires both; maxDimension and
   * clickListener are optional and set no bit.
   */
  @JvmField
  val assignedFlags: BitSet = BitSet(4)

  @JvmField
  var item_Template: Template? = null

  @JvmField
  var gridCol_String: String? = null

  @JvmField
  var maxDimension_String: String? = null

  @JvmField
  var clickListener_OnClickListener: View.OnClickListener? = null

  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    addWithDebugValidation(controller)
    // gridCol is checked before item, so when both are missing the exception names setGridCol.
    if (!assignedFlags.get(1)) {
      throw IllegalStateException("A value is required for setGridCol")
    }
    if (!assignedFlags.get(0)) {
      throw IllegalStateException("A value is required for setItem")
    }
  }

  override fun bind(view: HomeTemplateWhiteItemView) {
    view.setClickListener(clickListener_OnClickListener)
    view.maxDimension = maxDimension_String
    view.gridCol = gridCol_String
    view.item = item_Template!!
  }

  override fun bind(view: HomeTemplateWhiteItemView, previousModel: EpoxyModel<*>) {
    if (previousModel !is HomeTemplateWhiteItemViewModel) {
      bind(view)
      return
    }

    // The listener is re-sent only when it switches between null and non-null, the same
    // nullness-only comparison that equals uses.
    if ((clickListener_OnClickListener == null) != (previousModel.clickListener_OnClickListener == null)) {
      view.setClickListener(clickListener_OnClickListener)
    }
    if (maxDimension_String != previousModel.maxDimension_String) {
      view.maxDimension = maxDimension_String
    }
    if (gridCol_String != previousModel.gridCol_String) {
      view.gridCol = gridCol_String
    }
    if (item_Template != previousModel.item_Template) {
      view.item = item_Template!!
    }
  }

  override fun buildView(parent: ViewGroup): View {
    val view = HomeTemplateWhiteItemView(parent.context, null)
    view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    return view
  }

  override fun getDefaultLayout(): Int {
    throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
  }

  /**
   * Returning the full span count makes each item fill a whole row of a grid layout.
   */
  override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

  override fun getViewType(): Int = 0

  override fun handlePreBind(holder: EpoxyViewHolder, view: HomeTemplateWhiteItemView, position: Int) {
    // Epoxy's state check throws if the model's fields changed after it was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }

  override fun handlePostBind(view: HomeTemplateWhiteItemView, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    val binding = view.binding
    binding.previewContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
      dimensionRatio = ratioText(view.item)
    }
    binding.container.updateLayoutParams<ConstraintLayout.LayoutParams> {
      // The container takes the view's own containerRatio when it has one, otherwise the same
      // ratio as the preview.
      dimensionRatio = view.containerRatio ?: ratioText(view.item)
    }
    // When the helper returns no size, the width stays MATCH_PARENT from buildView.
    val itemSize = HomeTemplateItemHelper.itemSize(view.gridColumns, aspectRatio(view.item))
    if (itemSize != null) {
      view.updateLayoutParams {
        width = itemSize.first
      }
    }
    // Thumbnail width is the screen width split across the grid columns (2 by default)
    val columns = view.gridColumns.toFloatOrNull() ?: 2f
    // With a 1080 px screen and gridColumns "3" this is 360 px, and a non-numeric value gives 1080
    // / 2 = 540 px.
    val thumbnailWidth = Resources.getSystem().displayMetrics.widthPixels / columns
    val optimizeThumbnailUrl = view.item.optimizeThumbnailUrl
    val viewThumbnail = binding.viewThumbnail
    // A non-blank optimized URL is loaded directly into a square of thumbnailSize. Without one,
    // the thumbnail fills its parent and the helper loads it at the computed width, then requests
    // a new layout.
    if (!optimizeThumbnailUrl.isNullOrBlank()) {
      viewThumbnail.load(optimizeThumbnailUrl) {
        placeholder(R.drawable.ic_image_place_holder)
      }
      viewThumbnail.updateLayoutParams {
        width = view.thumbnailSize
        height = width
      }
    } else {
      viewThumbnail.updateLayoutParams {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
      }
      HomeTemplateItemHelper.loadThumbnail(view, view.item, thumbnailWidth.toInt()) {
        view.requestLayout()
      }
    }
    // The title comes first from the string resource named by titleIdName, then from the raw
    // title, then empty, and a blank result hides the view.
    val titleText = getStringResourceByName(view.context, view.item.titleIdName) ?: view.item.title ?: ""
    val title = binding.title
    title.visibility = if (titleText.isNotBlank()) View.VISIBLE else View.GONE
    title.text = titleText
    // The root view gets the view's itemClickListener, separate from the listener passed through
    // setClickListener.
    view.setOnClickListener(view.itemClickListener)
  }

  override fun unbind(view: HomeTemplateWhiteItemView) {
    // Clearing the listener on unbind keeps a recycled view from holding this model's listener.
    view.setClickListener(null)
  }

  /**
   * Each setter calls onMutation before writing, so Epoxy can reject changes made after the model
   * was added.
   */
  fun item(item: Template) = apply { assignedFlags.set(0); onMutation(); item_Template = item }

  fun gridCol(gridCol: String) = apply { assignedFlags.set(1); onMutation(); gridCol_String = gridCol }

  fun maxDimension(maxDimension: String?) = apply { onMutation(); maxDimension_String = maxDimension }

  fun clickListener(clickListener: View.OnClickListener?) = apply { onMutation(); clickListener_OnClickListener = clickListener }

  override fun id(id: Long): EpoxyModel<HomeTemplateWhiteItemView> {
    super.id(id)
    return this
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HomeTemplateWhiteItemViewModel) return false
    if (!super.equals(other)) return false

    if (item_Template != other.item_Template) return false
    if (gridCol_String != other.gridCol_String) return false
    if (maxDimension_String != other.maxDimension_String) return false
    if ((clickListener_OnClickListener == null) != (other.clickListener_OnClickListener == null)) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // 31^5
    var result = super.hashCode() * 28629151
    result = 31 * result + (item_Template?.hashCode() ?: 0)
    result = 31 * result + (gridCol_String?.hashCode() ?: 0)
    result = 31 * result + (maxDimension_String?.hashCode() ?: 0)
    // The listener adds only 1 or 0, so models differing only in which non-null listener they hold
    // hash and compare equal.
    result = 31 * result + (if (clickListener_OnClickListener != null) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "HomeTemplateWhiteItemViewModel_{" +
        "item_Template=" + item_Template +
        ", gridCol_String=" + gridCol_String +
        ", maxDimension_String=" + maxDimension_String +
        ", clickListener_OnClickListener=" + clickListener_OnClickListener +
        "}" +
        super.toString()
  }
}
