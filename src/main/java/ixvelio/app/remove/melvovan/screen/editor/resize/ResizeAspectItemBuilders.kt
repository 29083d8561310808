package ixvelio.app.remove.melvovan.screen.editor.resize

import android.view.View
import com.airbnb.epoxy.EpoxyController
import ixvelio.app.remove.melvovan.data.template.Template

// The builder of ResizeAspectItemModel as Epoxy's processor writes it: each setter marks its
// field set (item is bit 0 and gridCol bit 1, which addTo requires).

fun ResizeAspectItemModel.item(item: Template) = apply { requiredFields.set(0); this.item = item }

fun ResizeAspectItemModel.gridCol(gridCol: String) = apply { requiredFields.set(1); this.gridCol = gridCol }

fun ResizeAspectItemModel.maxDimension(maxDimension: String?) = apply { requiredFields.set(2); this.maxDimension = maxDimension }

fun ResizeAspectItemModel.itemSelected(itemSelected: Boolean) = apply { requiredFields.set(3); this.itemSelected = itemSelected }

fun ResizeAspectItemModel.clickListener(clickListener: View.OnClickListener?) = apply { requiredFields.set(4); this.clickListener = clickListener }

/** Adds a resize item, set up by [init], to this controller. */
fun EpoxyController.resizeAspectItem(init: ResizeAspectItemModel.() -> Unit) {
    ResizeAspectItemModel().apply(init).addTo(this)
}
