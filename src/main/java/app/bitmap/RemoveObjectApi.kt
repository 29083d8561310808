package app.bitmap

import android.content.Context
import com.google.gson.annotations.SerializedName
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.DetectObjectModel
import ixvelio.app.remove.network.model.EraseObjectResponse
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/** The objects the backend found in a picture, and the object types it suggests removing. */
data class ScanObjectsResponse(
    @SerializedName("session_id") val sessionId: String? = null,
    @SerializedName("objects") val objects: List<DetectObjectModel> = emptyList(),
    @SerializedName("suggestions") val suggestions: List<String> = emptyList(),
)

/** The remove-object calls of the app's backend (R.string.base_endpoint). */
interface RemoveObjectApi {
    @Multipart
    @POST("api/remove-object/v1/scan")
    suspend fun scanObjects(@Part parts: List<MultipartBody.Part>): Response<ScanObjectsResponse>

    @Multipart
    @POST("api/remove-object/v1/erase")
    suspend fun eraseObjects(@Part parts: List<MultipartBody.Part>): Response<EraseObjectResponse>

    companion object {
        fun create(context: Context): RemoveObjectApi = Retrofit.Builder()
            .baseUrl(context.getString(R.string.base_endpoint))
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RemoveObjectApi::class.java)
    }
}
