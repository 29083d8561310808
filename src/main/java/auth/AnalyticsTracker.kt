/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. Each suspend function becomes one
 * request against the base URL, and Retrofit fills paths, form fields and multipart parts from the
 * annotated parameters. Every method except fetch returns Response, so its caller checks the
 * status and reads body() itself. fetch returns IpInfoModel directly, so a non-2xx answer surfaces
 * there as an HttpException instead. create builds a standalone instance with Gson conversion and
 * a 60-second read timeout.
 */
package auth

import android.content.Context
import app.anime.result.AnimeImageResponse
import app.anime.result.AnimeVideoResponse
import app.restoration.model.RestorationResponse
import ixvelio.app.remove.data.Effect
import ixvelio.app.remove.screen.anime.effects.EffectCategory
import okhttp3.ResponseBody
import app.bitmap.EnhanceImageResponse
import app.bitmap.ScanObjectsResponse
import app.scan.ScanSuggestion
import ixvelio.app.remove.R
import ixvelio.app.remove.data.BackgroundResponse
import ixvelio.app.remove.melvovan.data.MelvoVanHomeCategoryResponse
import ixvelio.app.remove.melvovan.data.backgroundgeneration.GenerateBackgroundResponse
import ixvelio.app.remove.network.model.EnhanceVideoTaskResponse
import ixvelio.app.remove.network.model.EraseObjectResponse
import ixvelio.app.remove.network.model.IpInfoModel
import ixvelio.app.remove.network.model.LUTItem
import ixvelio.app.remove.network.model.RemoveBackgroundResponse
import ixvelio.app.remove.network.model.RestyleImageResponse
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Url
import java.util.concurrent.TimeUnit

/**
 * The app's backend (R.string.base_endpoint), the service that view models and the subscription
 * repository are handed; the registry builds it with Retrofit (app.di.ModuleDefinition.apiServiceFactory,
 * registered as network.ApiService).
 */
interface AnalyticsTracker {
    /**
     * Multipart endpoints take parts the caller has already built, so part names and content types
     * are decided there, not by this declaration.
     */
    @Multipart
    @POST("api/remove-object/v1/scan")
    suspend fun scanObjects(@Part parts: List<MultipartBody.Part>): Response<ScanObjectsResponse>

    @Multipart
    @POST("api/remove-object/v1/erase")
    suspend fun eraseObjects(@Part parts: List<MultipartBody.Part>): Response<EraseObjectResponse>

    /**
     * The kind is substituted into the path, so scanMask("text", parts) posts to
     * api/remove-object/v1/scan-text; Retrofit URL-encodes the value first.
     */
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

    /**
     * The Base64 text travels as the form field image, percent-encoded in the request body, so the
     * body grows with the image.
     */
    @FormUrlEncoded
    @POST("api/enhance/v1/image")
    suspend fun enhanceImage(@Field("image") imageBase64: String): Response<EnhanceImageResponse>

    @GET("api/backgrounds/v1/list")
    suspend fun backgrounds(): Response<BackgroundResponse>

    /**
     * Unlike the list-taking uploads, this one sends exactly one part.
     */
    @Multipart
    @POST("api/remove-background/v1/image")
    suspend fun removeBackground(@Part image: MultipartBody.Part): Response<RemoveBackgroundResponse>

    @Multipart
    @POST("api/background-generation/v1/generate")
    suspend fun generate(@Part parts: List<MultipartBody.Part>): Response<GenerateBackgroundResponse>

    /** Registers this device's purchase; [subchannel] is the MD5 signature of the other fields. */
    @FormUrlEncoded
    @POST("api/subscription/v1/register")
    suspend fun register(
        @Field("device_id") deviceId: String,
        @Field("platform") platform: String,
        @Field("channel") channel: String,
        @Field("country") country: String,
        @Field("timestamp") timestamp: Long,
        @Field("device_model") deviceModel: String,
        @Field("os_version") osVersion: String,
        @Field("app_version") appVersion: String,
        @Field("level") level: Int,
        @Field("subchannel") subchannel: String,
    ): Response<Unit>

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

    @Multipart
    @POST("api/restoration/v1/image")
    suspend fun restoreImage(@Part image: MultipartBody.Part): Response<RestorationResponse>

    @GET("api/restyle/v1/styles")
    suspend fun styles(): Response<List<Effect>>

    @GET("api/profile-photo/v1/styles")
    suspend fun profilePhotoStyles(): Response<List<Effect>>

    @Multipart
    @POST("api/profile-photo/v1/image")
    suspend fun profilePhotoImage(@Part parts: List<MultipartBody.Part>): Response<RestorationResponse>

    /** Starts enhancing a video (parts video and quality); answers the backend's task id. */
    @Multipart
    @POST("api/enhance-video/v1/upload")
    suspend fun uploadVideo(@Part parts: List<MultipartBody.Part>): Response<EnhanceVideoTaskResponse>

    /**
     * One task id, as returned by uploadVideo, addresses both reading the task here and deleting
     * it below, and both answer with the same task model.
     */
    @GET("api/enhance-video/v1/task/{id}")
    suspend fun videoTask(@Path("id") id: String): Response<EnhanceVideoTaskResponse>

    @DELETE("api/enhance-video/v1/task/{id}")
    suspend fun deleteVideoTask(@Path("id") id: String): Response<EnhanceVideoTaskResponse>

    /** The caller's IP info (its country): DataLoader's fetch (CountryDetector). */
    @GET("api/ip-info")
    suspend fun fetch(): IpInfoModel

    /**
     * The base URL from the string resource must end in a slash, or Retrofit's builder throws.
     * Each create call builds a new client and service, and only the read timeout is raised, with
     * OkHttp's other timeouts left at their defaults.
     */
    companion object {
        /** The service outside the registry; answers may take a minute (remove background). */
        fun create(context: Context): AnalyticsTracker = Retrofit.Builder()
            .baseUrl(context.getString(R.string.base_endpoint))
            .client(OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AnalyticsTracker::class.java)
    }
}
