package gallery

import android.content.Context
import android.provider.MediaStore

/** The device's pictures as the gallery pages them (MultiPurposeLambda kind 18 reads them). */
class ImageGallerySource(val context: Context) {
    companion object {
        /** The columns each page reads, in this order: id, name, size, path, MIME type. */
        val PROJECTION = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.MIME_TYPE,
        )
    }
}
