// Stands in for http.FutureCallback, Retrofit's private ResponseCallback and BodyCallback of CompletableFutureCallAdapterFactory merged by R8 under one name: kind 0 completes the future with the Response, any other kind with the body (an unsuccessful response fails it with HttpException).
package http

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.util.concurrent.CompletableFuture

class FutureCallback(
    @JvmField val kind: Int,
    @JvmField val adapter: Any?,
    private val future: CompletableFuture<Any?>
) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (kind == 0) {
            future.complete(response)
        } else if (response.isSuccessful) {
            future.complete(response.body())
        } else {
            future.completeExceptionally(HttpException(response))
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        future.completeExceptionally(t)
    }
}
