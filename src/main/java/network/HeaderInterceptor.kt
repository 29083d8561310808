package network

import okhttp3.Interceptor
import okhttp3.Response

/** An interceptor of the app's HTTP clients; hands the request on. */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
