package ixvelio.app.remove.screen.photoeditor.stickers.pager

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView

/** One page of the sticker pager: a pack's stickers in a grid; a tap goes to [onItemClick]. */
class StickerPageView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var onItemClick: ((StickerItem) -> Unit)? = null

    private val controller = StickerItemEpoxyController { onItemClick?.invoke(it) }

    init {
        addView(EpoxyRecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 4)
            setController(controller)
        })
    }

    fun setStickers(stickers: List<StickerItem>) {
        controller.stickers = stickers
    }
}
