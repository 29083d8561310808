package ixvelio.app.remove.screen.photoeditor.stickers.pager

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Hands the loaded sticker bitmap to [onLoaded]. */
class StickerBitmapTarget(private val onLoaded: (Bitmap) -> Unit) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        onLoaded(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
