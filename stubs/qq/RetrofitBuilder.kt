// Stands in for qq.RetrofitBuilder, retrofit2.Retrofit.Builder with the fields R8 left open (client, converterFactories); build hands on to the real builder.
package qq

import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

class RetrofitBuilder {
    var client: OkHttpClient? = null
    val converterFactories = ArrayList<Converter.Factory>()
    private var baseUrl: String? = null

    fun setBaseUrl(baseUrl: String) {
        this.baseUrl = baseUrl
    }

    fun build(): Retrofit {
        val builder = Retrofit.Builder().baseUrl(baseUrl!!)
        client?.let { builder.client(it) }
        converterFactories.forEach { builder.addConverterFactory(it) }
        return builder.build()
    }
}
