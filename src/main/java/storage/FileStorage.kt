package storage

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import android.util.Base64
import app.bitmap.BitmapUtils
import app.bitmap.ImageRepository
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.EraseObjectResponse
import java.io.File
import java.io.IOException
import removeobject.RemoveQuality

/** An erase answer and the erased picture it carries. */
class ErasedImage(val response: EraseObjectResponse, val bitmap: Bitmap)

/**
 * The preview's image storage, handed to EditorViewModel by its factory: has a scanned text or
 * wire mask erased by the backend, and lays the erased picture back over the saved original.
 */
class FileStorage {
    private val repository by lazy { ImageRepository(IxveLioApplication.getContext()) }

    /** Erases [textMask] or [wireMask] (base64) and the listed objects from the session's picture; 1400 when no picture comes back. */
    suspend fun eraseObjects(
        sessionId: String,
        maskIds: List<String>?,
        brushMask: Bitmap?,
        restoreMask: Bitmap?,
        textMask: String?,
        wireMask: String?,
        superErase: Boolean,
        eraseSessionId: String,
        objectIds: List<String>,
        suggestionIds: List<String>,
        textIds: List<String>,
        wireIds: List<String>,
    ): CustomResult<ErasedImage> {
        val ids = maskIds.orEmpty() + objectIds + suggestionIds + textIds + wireIds
        val result = repository.eraseObjects(
            eraseSessionId.ifEmpty { sessionId }.ifEmpty { null }, ids, brushMask, restoreMask, false, superErase, textMask, wireMask
        )
        if (result !is CustomResult.Success) return result as CustomResult.Error
        val bitmap = result.data.editedImage?.image?.let { decode(it) }
            ?: return CustomResult.Error(1400, IOException("no edited image"))
        return CustomResult.Success(ErasedImage(result.data, bitmap))
    }

    /**
     * Lays [bitmap] over the saved picture (the full-size copy for BEST) where [masks] (base64,
     * white = erased) mark it, or whole where none can be read, keeps [restoreMask]'s area as it
     * was, and saves the result; null when the picture can't be read or written.
     */
    fun mergeMasks(bitmap: Bitmap, masks: List<String>, quality: RemoveQuality, restoreMask: Bitmap?): Uri? = try {
        val large = BitmapUtils.getLargeTempImageFile()
        val original = BitmapUtils.decodeBitmapFile(
            if (quality == RemoveQuality.BEST && large.exists()) large.path else BitmapUtils.getTempImagePath()
        )
        val result = original.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(result)
        val edited = Bitmap.createScaledBitmap(bitmap, result.width, result.height, true)
        val readable = masks.filter { it.isNotEmpty() }.mapNotNull { decode(it) }
        if (readable.isEmpty()) canvas.drawBitmap(edited, 0f, 0f, null)
        readable.forEach { canvas.drawBitmap(cutOut(edited, it), 0f, 0f, null) }
        restoreMask?.let { canvas.drawBitmap(cutOut(original, it), 0f, 0f, null) }
        val file = File(BitmapUtils.getImagesDir(), "erased_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { result.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        Uri.fromFile(file)
    } catch (e: IOException) {
        null
    }

    private fun decode(base64: String): Bitmap? =
        Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT).let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size) }

    /** [source] where [mask] is light, transparent elsewhere, at [source]'s size. */
    private fun cutOut(source: Bitmap, mask: Bitmap): Bitmap {
        val out = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        canvas.drawBitmap(Bitmap.createScaledBitmap(mask, source.width, source.height, true), 0f, 0f, Paint().apply {
            colorFilter = ColorMatrixColorFilter(ColorMatrix(floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f)))
        })
        canvas.drawBitmap(source, 0f, 0f, Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN) })
        return out
    }
}
