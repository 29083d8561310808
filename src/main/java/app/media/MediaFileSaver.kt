/*
 * Moves a finished video into the shared Movies/<app name> folder and returns where it ended up.
 * On API 29 and up it goes through MediaStore: it inserts a pending entry, streams the file in
 * through copyFile, clears the pending flag and deletes the source. Below that, it writes the file
 * straight into external storage.
 */
package app.media

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.karumi.dexter.R
import java.io.File
import java.io.OutputStream

/** Copies finished files into the shared media collections. */
class MediaFileSaver(@JvmField val context: Context) {

    /** Moves the video into Movies/<app name>, as ImageSaver does for pictures, and returns its path. */
    fun saveVideo(filePath: String, fileName: String): String {
        val appName = context.getString(R.string.app_name)
        val source = File(filePath)
        if (Build.VERSION.SDK_INT >= 29) {
            val values = ContentValues().apply {
                put("mime_type", "video/mp4")
                put("relative_path", "Movies/$appName")
                put("_display_name", fileName)
                // A pending entry stays hidden from other apps until the copy is done, when the
                // update below clears the flag.
                put("is_pending", true)
            }
            val resolver = context.contentResolver
            // When insert gives no uri, the source file is left in place and its own path is
            // returned.
            val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) ?: return filePath
            resolver.openOutputStream(uri)?.use { copyFile(it, source) }
            values.put("is_pending", false)
            resolver.update(uri, values, null, null)
            source.delete()
            return "/storage/emulated/0/Movies/$appName/$fileName"
        }
        val directory = File(Environment.getExternalStorageDirectory(), "Movies/$appName").apply { mkdirs() }
        val target = File(directory, fileName)
        target.outputStream().use { copyFile(it, source) }
        source.delete()
        return target.absolutePath
    }

    companion object {
        @JvmStatic
        fun copyFile(output: OutputStream, source: File) {
            source.inputStream().use { it.copyTo(output) }
        }
    }
}
