package ixvelio.app.remove.screen.photoeditor.stickers.pager

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.l1_2
import ixvelio.app.remove.screen.photoeditor.filter.mutableStateProperty

/** One pack's stickers; a tap tells [onStickerSelected] which sticker to place. */
class StickerItemEpoxyController(private val onStickerSelected: (StickerItem) -> Unit) : EpoxyController() {
    var stickers: List<StickerItem> by mutableStateProperty(emptyList())

    override fun buildModels() {
        stickers.forEach { sticker ->
            StickerItemViewModel().apply {
                item_StickerItem = sticker
                assignedFlags.set(0)
                clickListener_OnClickListener = l1_2(OnModelClickListener<StickerItemViewModel, StickerItemView> { m, v, clicked, p ->
                    onStickerClick(this@StickerItemEpoxyController, sticker, m, v, clicked, p)
                })
            }.id(sticker.url).addTo(this)
        }
    }

    companion object {
        fun onStickerClick(
            controller: StickerItemEpoxyController, sticker: StickerItem, model: StickerItemViewModel,
            view: StickerItemView, clickedView: View, position: Int,
        ) {
            controller.onStickerSelected(sticker)
        }
    }
}
