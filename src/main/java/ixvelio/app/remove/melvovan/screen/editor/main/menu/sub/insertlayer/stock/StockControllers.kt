/*
 * Two Epoxy controllers for the stock tab: one lists collections and one lists a collection's
 * photos. Each buildModels walks its list in order and adds one model per item, with an id and a
 * click listener. The listener sends the tap through a companion function to the callback given to
 * the constructor, passing the item captured when the model was built.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.l1_2
import ixvelio.app.remove.melvovan.data.editor.stock.StockCollectionItem
import ixvelio.app.remove.melvovan.data.editor.stock.StockPhotoItem
import ixvelio.app.remove.screen.photoeditor.filter.mutableStateProperty

// The model Epoxy's annotation processor generates for a collection tile, written by hand: the
// tile shows the collection's title and takes the row's click listener.
class StockCollectionViewModel_(val item: StockCollectionItem) : EpoxyModel<StockCollectionItemView>() {
    var clickListener: View.OnClickListener? = null

    /**
     * The tile takes its width from the parent and its height from its content.
     */
    override fun buildView(parent: ViewGroup) = StockCollectionItemView(parent.context, null).apply {
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The view gets both the item and the listener, and the listener is also set on the view
     * itself so the whole tile takes the tap.
     */
    override fun bind(view: StockCollectionItemView) {
        view.item = item
        view.clickListener = clickListener
        view.binding.tvTitle.text = item.title.orEmpty()
        view.setOnClickListener(clickListener)
    }

    /**
     * Clearing the listener keeps a recycled tile from reporting the collection it showed before.
     */
    override fun unbind(view: StockCollectionItemView) = view.setOnClickListener(null)

    override fun getDefaultLayout(): Int = throw UnsupportedOperationException("Views are built in code.")

    override fun getViewType() = 0

    /**
     * Each collection takes every span of a grid row, e.g. all 3 spans when the grid has 3, so
     * collections stack one per row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = totalSpanCount

    /**
     * item takes part in equality, so Epoxy's diff rebinds a collection whose data changed.
     */
    override fun equals(other: Any?) = other is StockCollectionViewModel_ && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}

/** The stock photo collections; a tap tells [onCollectionSelected] which one to open. */
class StockCollectionController(private val onCollectionSelected: (StockCollectionItem) -> Unit) : EpoxyController() {
    var collections: List<StockCollectionItem> by mutableStateProperty(emptyList())

    override fun buildModels() {
        // A collection without an id falls back to its index as a string, e.g. the third one gets
        // "2".
        collections.forEachIndexed { index, item ->
            StockCollectionViewModel_(item).apply {
                clickListener = l1_2(OnModelClickListener<StockCollectionViewModel_, StockCollectionItemView> { m, v, clicked, p ->
                    onCollectionClick(this@StockCollectionController, item, m, v, clicked, p)
                })
            }.id(item.id ?: index.toString()).addTo(this)
        }
    }

    companion object {
        fun onCollectionClick(
            controller: StockCollectionController, item: StockCollectionItem, model: StockCollectionViewModel_,
            view: StockCollectionItemView, clickedView: View, position: Int,
        ) {
            controller.onCollectionSelected(item)
        }
    }
}

/** A collection's stock photos; a tap tells [onPhotoSelected] which photo to insert as a layer. */
class StockPhotoController(private val onPhotoSelected: (StockPhotoItem) -> Unit) : EpoxyController() {
    var photos: List<StockPhotoItem> by mutableStateProperty(emptyList())

    override fun buildModels() {
        // Photo ids are their positions, so after the list changes Epoxy matches models by place
        // rather than by photo.
        photos.forEachIndexed { index, item ->
            StockPhotoItemModel().apply {
                this.item = item
                // Bit 0 is set right after item is assigned, marking that field as given.
                requiredFields.set(0)
                clickListener = l1_2(OnModelClickListener<StockPhotoItemModel, StockPhotoItemView> { m, v, clicked, p ->
                    onPhotoClick(this@StockPhotoController, item, m, v, clicked, p)
                })
            }.id(index.toLong()).addTo(this)
        }
    }

    companion object {
        fun onPhotoClick(
            controller: StockPhotoController, item: StockPhotoItem, model: StockPhotoItemModel,
            view: StockPhotoItemView, clickedView: View, position: Int,
        ) {
            controller.onPhotoSelected(item)
        }
    }
}
