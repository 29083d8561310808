package restyle

import android.content.Context
import ixvelio.app.remove.R
import ixvelio.app.remove.data.Effect
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/** The restyle style list of the app's backend (R.string.base_endpoint). */
interface RestyleStylesApi {
    @GET("api/restyle/v1/styles")
    suspend fun styles(): Response<List<Effect>>

    companion object {
        fun create(context: Context): RestyleStylesApi = Retrofit.Builder()
            .baseUrl(context.getString(R.string.base_endpoint))
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RestyleStylesApi::class.java)
    }
}
