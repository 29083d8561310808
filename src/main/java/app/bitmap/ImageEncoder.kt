package app.bitmap

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

/** Pictures as the base64 text the backend takes. */
object ImageEncoder {
    /** [bitmap] as PNG in base64, or null when it can't be compressed. */
    fun encode(context: Context, bitmap: Bitmap): String? {
        val out = ByteArrayOutputStream()
        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) return null
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
