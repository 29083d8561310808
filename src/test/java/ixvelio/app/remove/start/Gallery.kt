package ixvelio.app.remove.start

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Stands in for the device's media store (MediaStore.AUTHORITY), which the host lacks, for the start
 * command's -Dgallery and EnhanceVideoJobTest: one photo, or one Motion-JPEG AVI video, in one album
 * (id 1, "Camera"), read from its file; what the app saves there is added after it. For a video it
 * also gives what the host cannot: its length (ShadowMediaMetadataRetriever; the host decodes no
 * video) and a network with internet (ShadowNetworkCapabilities; the host reports none).
 */
class Gallery : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        MatrixCursor(projection).apply {
            items.forEachIndexed { index, (collection, _) ->
                if (isVideo(collection) == isVideo(uri)) {
                    addRow(projection!!.map { if (it == MediaStore.MediaColumns.BUCKET_DISPLAY_NAME) "Camera" else index + 1L })
                }
            }
        }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(items[(uri.lastPathSegment?.toIntOrNull() ?: 1) - 1].second, ParcelFileDescriptor.parseMode(mode))
    override fun getType(uri: Uri): String? = if (isVideo(uri)) "video/x-msvideo" else null
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val name = values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
            ?: "item${items.size + 1}." + values?.getAsString(MediaStore.MediaColumns.MIME_TYPE)?.substringAfter('/')
        items += uri to File(File(context!!.cacheDir, "gallery").apply { mkdirs() }, name)
        return ContentUris.withAppendedId(uri, items.size.toLong())
    }
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        /** The gallery's items, id i + 1 at index i: the collection each is in and its file. */
        val items = mutableListOf<Pair<Uri, File>>()

        private fun isVideo(uri: Uri) = "video" in uri.pathSegments

        /** Puts [file] (a photo, or a Motion-JPEG AVI video) in the gallery and answers its content URI. */
        fun add(app: Application, file: File): Uri {
            val video = file.name.endsWith(".avi", ignoreCase = true)
            val collection = if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            items.clear()
            items += collection to file
            Robolectric.buildContentProvider(Gallery::class.java).create(MediaStore.AUTHORITY)
            val uri = ContentUris.withAppendedId(collection, 1)
            if (!video) {
                shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                return uri
            }
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, uri), MediaMetadataRetriever.METADATA_KEY_DURATION, "${lengthMillis(file.readBytes())}")
            val connectivity = app.getSystemService(ConnectivityManager::class.java)
            val online = ShadowNetworkCapabilities.newInstance()
            shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
            return uri
        }

        /** An AVI's length: its frames ("..dc" chunks) at the header's microseconds a frame, or a second a frame without one. */
        private fun lengthMillis(avi: ByteArray): Long {
            val data = ByteBuffer.wrap(avi).order(ByteOrder.LITTLE_ENDIAN)
            var at = 12
            var frames = 0L
            var micros = 1_000_000L
            while (at + 8 <= avi.size) {
                val id = String(avi, at, 4, Charsets.US_ASCII)
                val size = data.getInt(at + 4)
                if (size < 0) break
                if (id == "LIST") { at += 12; continue }
                if (id == "avih") micros = data.getInt(at + 8).toLong()
                if (id.endsWith("dc")) frames++
                at += 8 + size + (size and 1)
            }
            return frames * micros / 1000
        }
    }
}
