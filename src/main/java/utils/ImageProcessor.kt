package utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.net.Uri
import app.bitmap.BitmapUtils
import imageinfo.ImageInfo
import ixvelio.app.remove.data.SaveImageResult
import java.net.URL

/**
 * The edit-background screen's renderer: the cut-out put over a colour or a photo, at the
 * cut-out's size, and the result saved to the gallery.
 */
class ImageProcessor(private val context: Context) {

    /** [cutout] over [color] ("#RRGGBB" or "#AARRGGBB") drawn at [opacity] percent; null for a colour that can't be read. */
    fun saveColorImage(cutout: Bitmap, color: String, opacity: Float): Bitmap? {
        val parsed = try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            return null
        }
        val out = Bitmap.createBitmap(cutout.width, cutout.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        val alpha = (Color.alpha(parsed) * opacity.coerceIn(0f, 100f) / 100f).toInt()
        canvas.drawColor(Color.argb(alpha, Color.red(parsed), Color.green(parsed), Color.blue(parsed)))
        canvas.drawBitmap(cutout, 0f, 0f, null)
        return out
    }

    /**
     * [cutout] over the photo at [url] (a file path, a content/file Uri or a web address), which
     * covers the picture (scaled to fill it, centred, then moved, scaled and turned as
     * [backgroundInfo] says) and is blurred by [blur] (0 to 100); null when the photo can't be read.
     */
    fun savePhotoImage(url: String, cutout: Bitmap, backgroundInfo: ImageInfo?, blur: Float): Bitmap? {
        val photo = readPhoto(url) ?: return null
        val w = cutout.width
        val h = cutout.height
        val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        val info = backgroundInfo ?: ImageInfo()
        val cover = maxOf(w.toFloat() / photo.width, h.toFloat() / photo.height)
        val matrix = Matrix().apply {
            postScale(cover, cover)
            postTranslate((w - photo.width * cover) / 2f, (h - photo.height * cover) / 2f)
            postScale(info.scale, info.scale, w / 2f, h / 2f)
            postRotate(info.rotation, w / 2f, h / 2f)
            if (info.viewWidth > 0f && info.viewHeight > 0f) {
                postTranslate(info.offsetX * w / info.viewWidth, info.offsetY * h / info.viewHeight)
            }
        }
        canvas.drawBitmap(blurred(photo, blur), matrix, Paint(Paint.FILTER_BITMAP_FLAG))
        canvas.drawBitmap(cutout, 0f, 0f, null)
        return out
    }

    /** Saves [bitmap] to the gallery in [format]. */
    fun saveImage(bitmap: Bitmap, format: Bitmap.CompressFormat): SaveImageResult? =
        BitmapUtils.saveBitmapToGallery(bitmap, compressFormat = format)

    private fun readPhoto(url: String): Bitmap? = try {
        val uri = Uri.parse(url)
        when (uri.scheme) {
            "http", "https" -> URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            "content", "file" -> context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            else -> BitmapFactory.decodeFile(url)
        }
    } catch (e: Exception) {
        null
    }

    /** Blur by scaling down and back up: 100 shrinks the photo to a twentieth. */
    private fun blurred(photo: Bitmap, blur: Float): Bitmap {
        val factor = 1f + blur.coerceIn(0f, 100f) / 100f * 19f
        if (factor <= 1f) return photo
        val small = Bitmap.createScaledBitmap(photo, maxOf(1, (photo.width / factor).toInt()), maxOf(1, (photo.height / factor).toInt()), true)
        return Bitmap.createScaledBitmap(small, photo.width, photo.height, true)
    }
}
