package app.bitmap

import android.content.Context
import app.scan.ScanSuggestion
import com.google.gson.annotations.SerializedName
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.MelvoVanHomeCategoryResponse
import app.util.AppUtils
import ixvelio.app.remove.data.BackgroundResponse
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.DetectObjectModel
import ixvelio.app.remove.network.model.EraseObjectResponse
import ixvelio.app.remove.network.model.LUTItem
import ixvelio.app.remove.network.model.RestyleImageResponse
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Url

/** The objects the backend found in a picture, and the object types it suggests removing. */
data class ScanObjectsResponse(
    @SerializedName("session_id") val sessionId: String? = null,
    @SerializedName("objects") val objects: List<DetectObjectModel> = emptyList(),
    @SerializedName("suggestions") val suggestions: List<String> = emptyList(),
)

/** The enhanced pictures, as base64 text. */
data class EnhanceImageResponse(@SerializedName("output_images") val outputImages: List<String>? = null)

/** The remove-object calls of the app's backend (R.string.base_endpoint). */
interface RemoveObjectApi {
    @Multipart
    @POST("api/remove-object/v1/scan")
    suspend fun scanObjects(@Part parts: List<MultipartBody.Part>): Response<ScanObjectsResponse>

    @Multipart
    @POST("api/remove-object/v1/erase")
    suspend fun eraseObjects(@Part parts: List<MultipartBody.Part>): Response<EraseObjectResponse>

    @Multipart
    @POST("api/remove-object/v1/scan-{kind}")
    suspend fun scanMask(@Path("kind") kind: String, @Part parts: List<MultipartBody.Part>): Response<ScanSuggestion>

    @GET
    suspend fun templateCategories(@Url url: String): Response<MelvoVanHomeCategoryResponse>

    @GET("api/filters/v1/luts")
    suspend fun lutItems(): Response<List<LUTItem>>

    @Multipart
    @POST("api/restyle/v1/image")
    suspend fun restyleImage(@Part parts: List<MultipartBody.Part>): Response<RestyleImageResponse>

    @FormUrlEncoded
    @POST("api/enhance/v1/image")
    suspend fun enhanceImage(@Field("image") imageBase64: String): Response<EnhanceImageResponse>

    @GET("api/backgrounds/v1/list")
    suspend fun backgrounds(): Response<BackgroundResponse>

    companion object {
        fun create(context: Context): RemoveObjectApi = Retrofit.Builder()
            .baseUrl(context.getString(R.string.base_endpoint))
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RemoveObjectApi::class.java)
    }
}

/** The enhance call as a CustomResult. */
suspend fun RemoveObjectApi.enhanceIntentionalExpect(imageBase64: String): CustomResult<EnhanceImageResponse> =
    AppUtils.runScoped { enhanceImage(imageBase64) }
