package ixvelio.app.remove.repository

import android.content.Context
import ixvelio.app.remove.R
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The subscription calls of the app's backend (R.string.base_endpoint). */
interface SubscriptionApi {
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

    companion object {
        fun create(context: Context): SubscriptionApi = Retrofit.Builder()
            .baseUrl(context.getString(R.string.base_endpoint))
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SubscriptionApi::class.java)
    }
}
