package app.bitmap

import android.content.Context
import android.graphics.Bitmap
import auth.AnalyticsTracker
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream

/** Sends pictures and masks to the backend as multipart parts. */
class UploadService(val context: Context) {
    val api: AnalyticsTracker by lazy { AnalyticsTracker.create(context) }

    /** A picture or mask as a PNG file part named [name]. */
    fun imagePart(name: String, bitmap: Bitmap): MultipartBody.Part {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return MultipartBody.Part.createFormData(name, "$name.png", out.toByteArray().toRequestBody("image/png".toMediaType()))
    }
}
