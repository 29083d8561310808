package app.bitmap

import android.app.Application
import android.provider.MediaStore
import app.subscription.Album

/** The device's videos, as the video pickers read them. */
class VideoMediaSource(val application: Application) {
    /** The buckets that hold videos, newest first. */
    fun albums(): List<Album> = readAlbums(application, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 8)

    companion object {
        /** The columns each gallery page reads (MultiPurposeLambda kind 19), in this order: id, name, size, path, MIME type. */
        val PROJECTION = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.MIME_TYPE,
        )
    }
}
