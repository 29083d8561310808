package app.clock

import android.os.SystemClock
import java.io.IOException
import logging.AppLogs
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The backend's time, read from the Date header of its answer to a HEAD of the base endpoint
 * (R.string.base_endpoint); every answer carries one, so no endpoint of its own is needed.
 */
class ServerTimeSource @JvmOverloads constructor(
    private val baseUrl: String,
    private val client: OkHttpClient = OkHttpClient(),
) {
    /** The server's time of the last answer, with the device's elapsed time when it came. */
    class Sample(val serverTime: Long, val elapsedRealtime: Long)

    @Volatile
    var sample: Sample? = null
        private set

    /** Asks the server for its time; without an answer the last sample stays. */
    fun refresh() {
        try {
            client.newCall(Request.Builder().url(baseUrl).head().build()).execute().use { response ->
                val date = response.headers.getDate("Date") ?: return
                sample = Sample(date.time, SystemClock.elapsedRealtime())
            }
        } catch (e: IOException) {
            AppLogs.logger.logError(e)
        }
    }
}
