package ixvelio.app.remove.screen.photoeditor.stickers

import android.graphics.Bitmap

/** Told by the sticker menu which sticker to place. */
interface StickerListener {
    fun onStickerSelected(sticker: Bitmap)
}
