package app.anime.result

import android.content.Context
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.anime.effects.EffectCategory
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url
import java.util.concurrent.TimeUnit

/** The anime picture: its base64 PNG and the prompt the video of it is made from. */
@Keep
data class AnimeImageResponse(
    @SerializedName("output_image") val outputImage: String?,
    @SerializedName("prompt") val prompt: String?,
)

/** Where the backend put the video it made of an anime picture. */
@Keep
data class AnimeVideoResponse(@SerializedName("video_url") val videoUrl: String?)

/** The anime calls of the app's backend (R.string.base_endpoint). */
interface AnimeApi {
    @GET("api/anime/v1/effects")
    suspend fun effects(): Response<List<EffectCategory>>

    @Multipart
    @POST("api/anime/v1/image")
    suspend fun animeImage(@Part parts: List<MultipartBody.Part>): Response<AnimeImageResponse>

    @Multipart
    @POST("api/anime/v1/video")
    suspend fun animeVideo(@Part parts: List<MultipartBody.Part>): Response<AnimeVideoResponse>

    @GET
    suspend fun download(@Url url: String): Response<ResponseBody>

    companion object {
        fun create(context: Context): AnimeApi = Retrofit.Builder()
            .baseUrl(context.getString(R.string.base_endpoint))
            .client(OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AnimeApi::class.java)
    }
}
