package app.bitmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import ixvelio.app.remove.network.model.LUTItem
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Applies the editor preview's LUT filters. A LUT is the usual 512x512 lookup image: 8x8 squares
 * of 64x64, the blue level picking the square and red/green the texel inside it.
 */
class ConfigStore(private val context: Context) {
    private val luts = HashMap<String, Bitmap>()

    /**
     * The picture at [uri] with [item]'s LUT blended in at [intensity] percent (100 is the LUT's
     * full colour); null when the picture or the LUT cannot be read.
     */
    suspend fun applyLut(uri: Uri, item: LUTItem, intensity: Float): Bitmap? = withContext(Dispatchers.IO) {
        try {
            val lut = item.lutUrl?.let { url -> luts.getOrPut(url) { URL(url).openStream().use { BitmapFactory.decodeStream(it) } } }
            val source = BitmapUtils.decodeSampledBitmap(uri, SIZE)
            if (lut == null || source == null) null else filter(source, lut, intensity.coerceIn(0f, 100f) / 100f)
        } catch (e: Exception) {
            null
        }
    }

    private fun filter(source: Bitmap, lut: Bitmap, amount: Float): Bitmap {
        val pixels = IntArray(source.width * source.height)
        source.getPixels(pixels, 0, source.width, 0, 0, source.width, source.height)
        for (i in pixels.indices) {
            val c = pixels[i]
            val square = Color.blue(c) * 63 / 255
            val x = square % 8 * 64 + Color.red(c) * 63 / 255
            val y = square / 8 * 64 + Color.green(c) * 63 / 255
            val l = lut.getPixel(x * lut.width / 512, y * lut.height / 512)
            pixels[i] = Color.argb(
                Color.alpha(c),
                (Color.red(c) + (Color.red(l) - Color.red(c)) * amount).toInt(),
                (Color.green(c) + (Color.green(l) - Color.green(c)) * amount).toInt(),
                (Color.blue(c) + (Color.blue(l) - Color.blue(c)) * amount).toInt(),
            )
        }
        return Bitmap.createBitmap(pixels, source.width, source.height, Bitmap.Config.ARGB_8888)
    }

    private companion object {
        /** The longest side filters work on, as the preview's saves use. */
        const val SIZE = 1920
    }
}
