package ixvelio.app.remove.melvovan.data.backgroundgeneration

import android.content.Context
import android.net.Uri
import android.util.Base64
import com.google.gson.annotations.SerializedName
import auth.AnalyticsTracker
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A background the backend made: its style, the PNG (base64) and whether it is a pro style. */
data class GeneratedBackground(
    @SerializedName("style_id") val styleId: String,
    @SerializedName("image") val image: String,
    @SerializedName("premium") val premium: Boolean?
)

data class GenerateBackgroundResponse(@SerializedName("backgrounds") val backgrounds: List<GeneratedBackground> = emptyList())

/** The background-generation call of the app's backend (AnalyticsTracker.generate). */
object BackgroundGenerationApi {
    /**
     * Sends the cut-out at [cutout] with the wanted size (and one [styleId], or every style
     * when null) and saves each background that comes back as a PNG in the cache; the
     * styles point at those files. A failed call throws.
     */
    suspend fun generate(context: Context, cutout: Uri, size: AspectRatio, styleId: String?): List<BackgroundGenerationStyle> = withContext(Dispatchers.IO) {
        // The cut-outs are files named by their bare path (BitmapUtils.saveTempBitmapToUri).
        val bytes = (if (cutout.scheme == null) java.io.File(cutout.path!!).inputStream() else context.contentResolver.openInputStream(cutout)!!).use { it.readBytes() }
        val parts = mutableListOf(
            MultipartBody.Part.createFormData("image", "image.png", bytes.toRequestBody("image/png".toMediaType())),
            MultipartBody.Part.createFormData("width", size.width.toString()),
            MultipartBody.Part.createFormData("height", size.height.toString())
        )
        if (styleId != null) parts += MultipartBody.Part.createFormData("style_id", styleId)
        val response = AnalyticsTracker.create(context).generate(parts)
        val body = response.body()
        if (!response.isSuccessful || body == null) throw IllegalStateException("generate: HTTP ${response.code()}")
        val dir = File(context.cacheDir, "generated_backgrounds").apply { mkdirs() }
        body.backgrounds.map {
            val file = File(dir, "${it.styleId}_${size.width}x${size.height}.png")
            file.writeBytes(Base64.decode(it.image, Base64.DEFAULT))
            BackgroundGenerationStyle(it.styleId, file.path, it.premium)
        }
    }
}
