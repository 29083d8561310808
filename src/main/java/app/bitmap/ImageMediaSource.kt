package app.bitmap

import android.app.Application
import android.net.Uri
import android.provider.MediaStore
import app.remove.callbacks.CallbackAdapter
import app.subscription.Album
import gallery.MediaItem

/** The device's images, as the image picker reads them. */
class ImageMediaSource(val application: Application) {
    /** The buckets that hold images, newest first. */
    fun albums(): List<Album> = readAlbums(application, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7)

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

/** The buckets of the collection, newest first, each row read by CallbackAdapter kind 7 (images) or 8 (videos). */
fun readAlbums(application: Application, collection: Uri, kind: Int): List<Album> {
    val rows = ArrayList<MediaItem>()
    val projection = arrayOf("_id", "bucket_display_name", "date_added")
    application.contentResolver.query(collection, projection, null, null, "date_added DESC")?.use { cursor ->
        while (cursor.moveToNext()) (CallbackAdapter(null, kind)(cursor) as MediaItem?)?.let(rows::add)
    }
    return rows.groupBy { it.bucketName }.map { (name, items) -> Album(name, name, items.size, items.first().uri) }
}
