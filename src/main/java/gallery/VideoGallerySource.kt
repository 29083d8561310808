package gallery

import android.content.Context
import android.provider.MediaStore

/** The device's videos as the gallery pages them (MultiPurposeLambda kind 19 reads them). */
class VideoGallerySource(val context: Context) {
    companion object {
        /** The columns each page reads, in this order: id, name, size, path, MIME type. */
        val PROJECTION = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.MIME_TYPE,
        )
    }
}
