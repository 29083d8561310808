// Stands in for http.CancellableFuture, Retrofit's private CompletableFutureCallAdapterFactory.CallCancelCompletableFuture under R8's name: a future that cancels its call.
package http

import retrofit2.Call
import java.util.concurrent.CompletableFuture

class CancellableFuture(private val call: Call<*>) : CompletableFuture<Any?>() {
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (mayInterruptIfRunning) {
            call.cancel()
        }
        return super.cancel(mayInterruptIfRunning)
    }
}
