package ixvelio.app.remove.screen.photoeditor.stickers.pager

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

/** One sticker of the pager: its image, which StickerItemViewModel loads. */
class StickerItemView(context: Context) : FrameLayout(context) {
    class Binding(@JvmField val image: ImageView)

    @JvmField
    val binding = Binding(ImageView(context).apply { adjustViewBounds = true }).also { addView(it.image) }

    lateinit var item: StickerItem

    @JvmField
    var clickListener: View.OnClickListener? = null

    fun setClickListener(listener: View.OnClickListener?) {
        clickListener = listener
    }
}
