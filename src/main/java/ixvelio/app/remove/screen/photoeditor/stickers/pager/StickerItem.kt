package ixvelio.app.remove.screen.photoeditor.stickers.pager

/** A sticker of the sticker pager, loaded from its url. */
data class StickerItem(@JvmField val url: String)
