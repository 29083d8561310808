package app.anime.result

import auth.AnalyticsTracker
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.data.Effect
import android.graphics.Bitmap
import app.util.AppUtils
import ixvelio.app.remove.network.model.CustomResult
import kotlinx.coroutines.runBlocking
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/** What the effect selection screen picked; the result screen reads it. */
class AnimeSelection {
    @Volatile
    var effect: Effect? = null

    /** The picture the effect is applied to. */
    @Volatile
    var imagePath: String = ""
}

/** The anime tool's backend calls and the selection and result the two anime screens share. */
object AnimeRepository {
    val selection = AnimeSelection()

    /** The last generated picture: its file and the prompt its video is made from. */
    @Volatile
    var result: AnimeResultItem? = null

    val api: AnalyticsTracker by lazy { AnalyticsTracker.create(IxveLioApplication.getContext()) }

    private fun outputDir() = File(IxveLioApplication.getContext().filesDir, "anime").apply { mkdirs() }

    fun imageParts(imagePath: String, vararg fields: Pair<String, String>): List<MultipartBody.Part> {
        val file = File(imagePath)
        return listOf(MultipartBody.Part.createFormData("image", file.name, file.asRequestBody("image/jpeg".toMediaType()))) +
            fields.map { MultipartBody.Part.createFormData(it.first, it.second) }
    }

    /**
     * The picture at imagePath through the effect: the backend's picture written to the anime
     * folder, as a result item with the prompt its video is made from.
     */
    suspend fun generateImage(imagePath: String, effect: Effect): CustomResult<AnimeResultItem> {
        val styleId = effect.styleId.orEmpty()
        return when (val result = AppUtils.runScoped { api.animeImage(imageParts(imagePath, "style_id" to styleId)) }) {
            is CustomResult.Success -> try {
                val bitmap = AppUtils.decodeBitmap(result.data.outputImage)
                val file = outputFile("anime_${styleId}_${System.currentTimeMillis()}.jpg")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
                CustomResult.Success(AnimeResultItem(file.path, result.data.prompt.orEmpty()))
            } catch (e: IOException) {
                CustomResult.Error(1400, e)
            }
            is CustomResult.Error -> result
        }
    }

    fun outputFile(name: String) = File(outputDir(), name)

    /** Downloads the file at url into the anime folder and returns its path. */
    fun save(url: String): String {
        val body = runBlocking { api.download(url) }.let { it.body() ?: throw IOException("HTTP ${it.code()}") }
        val file = outputFile(url.substringAfterLast('/').ifEmpty { "anime_video" })
        body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.path
    }
}
