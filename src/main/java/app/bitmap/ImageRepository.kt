package app.bitmap

import android.content.Context
import android.graphics.Bitmap
import app.scan.ScanSuggestion
import com.google.gson.Gson
import ixvelio.app.remove.data.BackgroundResponse
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.EraseObjectResponse
import ixvelio.app.remove.network.model.LUTItem
import ixvelio.app.remove.melvovan.data.MelvoVanHomeCategoryResponse
import okhttp3.MultipartBody
import retrofit2.Response
import java.io.IOException

/**
 * The remove-object backend calls. The picture under edit goes up with the first scan; later calls
 * name the server's session instead.
 */
class ImageRepository(private val service: UploadService) {
    constructor(context: Context) : this(UploadService(context))

    /** The picture on screen, sent while there is no session yet. */
    var image: Bitmap? = null

    suspend fun scanObjects(sessionId: String?): CustomResult<ScanObjectsResponse> =
        call { service.api.scanObjects(sessionParts(sessionId)) }

    /** Finds text ([kind] "text") or wires ("wire") in the picture and answers their mask. */
    suspend fun scanMask(kind: String, sessionId: String?): CustomResult<ScanSuggestion> =
        call { service.api.scanMask(kind, sessionParts(sessionId)) }

    /** Erases the chosen objects ([maskIds]), the brushed area ([brushMask]) and a scanned text or wire mask (base64) from the session's picture, with super erase ([superErase]) if chosen. */
    suspend fun eraseObjects(
        sessionId: String?,
        maskIds: List<String>,
        brushMask: Bitmap?,
        restoreMask: Bitmap?,
        removeAll: Boolean,
        superErase: Boolean,
        textMask: String? = null,
        wireMask: String? = null,
    ): CustomResult<EraseObjectResponse> = call {
        val parts = sessionParts(sessionId).toMutableList()
        parts += MultipartBody.Part.createFormData("mask_objects", Gson().toJson(maskIds))
        parts += MultipartBody.Part.createFormData("remove_all", removeAll.toString())
        parts += MultipartBody.Part.createFormData("invoke_sd", superErase.toString())
        brushMask?.let { parts += service.imagePart("mask_brush", it) }
        restoreMask?.let { parts += service.imagePart("mask_base", it) }
        textMask?.let { parts += MultipartBody.Part.createFormData("mask_text", it) }
        wireMask?.let { parts += MultipartBody.Part.createFormData("mask_wire", it) }
        service.api.eraseObjects(parts)
    }

    /** The template categories at [url] (the editor preview's template menu). */
    suspend fun templateCategories(url: String): CustomResult<MelvoVanHomeCategoryResponse> =
        call { service.api.templateCategories(url) }

    /** The LUT filters of the editor preview's filter menu. */
    suspend fun lutItems(): CustomResult<List<LUTItem>> = call { service.api.lutItems() }

    private fun sessionParts(sessionId: String?): List<MultipartBody.Part> {
        val picture = image
        return when {
            sessionId != null -> listOf(MultipartBody.Part.createFormData("session_id", sessionId))
            picture != null -> listOf(service.imagePart("image", picture))
            else -> emptyList()
        }
    }

    /** The edit-background screen's background photos, each with its category. */
    suspend fun fetchBackgrounds(): Response<BackgroundResponse> = service.api.backgrounds()

    /** 1600 is a network failure, 1500 a server outage, 1400 any other failed answer (PremiumViewModel.emitError). */
    private suspend fun <T> call(request: suspend () -> Response<T>): CustomResult<T> = try {
        val response = request()
        val body = response.body()
        when {
            response.isSuccessful && body != null -> CustomResult.Success(body)
            response.code() >= 500 -> CustomResult.Error(1500, IOException("HTTP ${response.code()}"), response.code())
            else -> CustomResult.Error(1400, IOException("HTTP ${response.code()}"), response.code(), errorBody = response.errorBody()?.string())
        }
    } catch (e: IOException) {
        CustomResult.Error(1600, e)
    }
}
