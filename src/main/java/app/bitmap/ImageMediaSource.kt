package app.bitmap

import android.app.Application
import android.provider.MediaStore

/** The device's images, as the image picker reads them. */
class ImageMediaSource(val application: Application) {
    companion object {
        /** The columns each gallery page reads (MultiPurposeLambda kind 18), in this order: id, name, size, path, MIME type. */
        val PROJECTION = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.MIME_TYPE,
        )
    }
}
