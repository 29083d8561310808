package ixvelio.app.remove.melvovan.screen.editor.main.menu.main

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.l1_2
import editor.EditorMenuItem
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem

/**
 * The layer list of the layer editor, topmost layer first, the canvas background last. A tap on a
 * row or its lock, eye (or a text row's delete) goes to the callback with the row's layer.
 */
class EditorMainMenuEpoxyController : EpoxyController() {
    private val layers = mutableListOf<EditorMenuItem>()
    private var callback: ((View, EditorMenuItem) -> Unit)? = null

    val items: List<EditorMenuItem> get() = layers

    var backgroundItem = EditorMenuBackgroundItem(layerId = View.NO_ID)
        private set

    fun setCallbacks(callback: (View, EditorMenuItem) -> Unit) {
        this.callback = callback
        requestModelBuild()
    }

    /** Adds a layer on top, or at [position] of the list; a background replaces the background. */
    fun addLayer(item: EditorMenuItem, position: Int? = null) {
        if (item is EditorMenuBackgroundItem) backgroundItem = item
        else layers.add((position ?: 0).coerceIn(0, layers.size), item)
        requestModelBuild()
    }

    /** Puts the new state of a layer in place of the one with its id. */
    fun refreshLayer(item: EditorMenuItem) {
        if (item is EditorMenuBackgroundItem && item.layerId == backgroundItem.layerId) backgroundItem = item
        val index = layers.indexOfFirst { it.layerId == item.layerId }
        if (index >= 0) layers[index] = item
        requestModelBuild()
    }

    fun indexOf(item: EditorMenuItem): Int = layers.indexOfFirst { it.layerId == item.layerId }

    /** Moves the layer to the top of the list (the front of the canvas). */
    fun bringToFront(item: EditorMenuItem) {
        if (layers.removeAll { it.layerId == item.layerId }) layers.add(0, item)
        requestModelBuild()
    }

    /** Moves the layer to the bottom of the list, just over the background. */
    fun bringToBack(item: EditorMenuItem) {
        if (layers.removeAll { it.layerId == item.layerId }) layers.add(item)
        requestModelBuild()
    }

    fun removeLayer(item: EditorMenuItem) {
        layers.removeAll { it.layerId == item.layerId }
        requestModelBuild()
    }

    override fun buildModels() {
        layers.forEach { item ->
            if (item is EditorMenuImageItem) {
                ImageItemModel().apply {
                    requiredFields.set(0)
                    this.item = item
                    locked = item.isLocked
                    eyeShow = item.isShow
                    clickListener = l1_2(OnModelClickListener<ImageItemModel, EditorMenuImageItemView> { m, v, view, p ->
                        onImageItemClick(this@EditorMainMenuEpoxyController, item, m, v, view, p)
                    })
                }.id(item.layerId).addTo(this)
            } else {
                LayerRowModel(item, callback).id(item.layerId).addTo(this)
            }
        }
        val background = backgroundItem
        if (background.layerId != View.NO_ID) {
            BackgroundItemModel().apply {
                requiredFields.set(2)
                this.item = background
                locked = background.isLocked
                eyeShow = background.isShow
                clickListener = l1_2(OnModelClickListener<BackgroundItemModel, EditorMenuBackgroundItemView> { m, v, view, p ->
                    onBackgroundItemClick(this@EditorMainMenuEpoxyController, background, m, v, view, p)
                })
            }.id(background.layerId).addTo(this)
        }
    }

    /** A row of the layer list: the layer's kind, and its eye, lock and delete buttons. */
    class LayerRowModel(
        val item: EditorMenuItem,
        val callback: ((View, EditorMenuItem) -> Unit)?,
    ) : EpoxyModel<LinearLayout>() {
        override fun getDefaultLayout() = R.layout.layer_menu_row

        override fun equals(other: Any?) = super.equals(other) && other is LayerRowModel && other.item == item

        override fun hashCode() = 31 * super.hashCode() + item.hashCode()

        override fun bind(view: LinearLayout) {
            val name = when (item) {
                is EditorMenuTextItem -> item.textItem.text
                is EditorMenuImageItem -> view.context.getString(R.string.layer_kind_image)
                else -> ""
            }
            view.findViewById<TextView>(R.id.layer_name).text = name
            view.findViewById<TextView>(R.id.ic_eye).isSelected = item.isShow
            view.findViewById<TextView>(R.id.ll_lock_btn_unlock).isSelected = item.isLocked
            listOf(R.id.ic_eye, R.id.ll_lock_btn_unlock, R.id.option_sample_delete).forEach { id ->
                view.findViewById<View>(id).setOnClickListener { callback?.invoke(it, item) }
            }
        }
    }

    // The row taps of each kind of layer, as the dispatch glue calls them: each hands the tapped
    // view and the row's layer to the callback.
    companion object {
        fun onTextItemClick(controller: EditorMainMenuEpoxyController, item: EditorMenuTextItem, model: LayerRowModel, view: LinearLayout, clickedView: View, position: Int) {
            controller.callback?.invoke(clickedView, item)
        }

        fun onImageItemClick(controller: EditorMainMenuEpoxyController, item: EditorMenuImageItem, model: ImageItemModel, view: EditorMenuImageItemView, clickedView: View, position: Int) {
            controller.callback?.invoke(clickedView, item)
        }

        fun onBackgroundItemClick(controller: EditorMainMenuEpoxyController, item: EditorMenuBackgroundItem, model: BackgroundItemModel, view: EditorMenuBackgroundItemView, clickedView: View, position: Int) {
            controller.callback?.invoke(clickedView, item)
        }
    }
}
