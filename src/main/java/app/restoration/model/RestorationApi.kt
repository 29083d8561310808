package app.restoration.model

import android.content.Context
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import ixvelio.app.remove.R
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/** The backend's restoration answer: the restored picture's id and the picture as base64. */
@Keep
data class RestorationResponse(
    @SerializedName("image_id") val imageId: String?,
    @SerializedName("output_image") val outputImage: String?,
)

/** The restoration call of the app's backend (R.string.base_endpoint). */
interface RestorationApi {
    @Multipart
    @POST("api/restoration/v1/image")
    suspend fun restoreImage(@Part image: MultipartBody.Part): Response<RestorationResponse>

    companion object {
        fun create(context: Context): RestorationApi = Retrofit.Builder()
            .baseUrl(context.getString(R.string.base_endpoint))
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RestorationApi::class.java)
    }
}
