package app.clock

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The backend's time, which the signed requests carry (JwtTokenGenerator): [source] asks the
 * server; [getTime] is the last answer moved on by the device's elapsed time, null until the first
 * answer. The start syncs it once ([sync]) and then keeps it fresh ([start]).
 */
class ServerClock(@JvmField val source: ServerTimeSource) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var refresher: Job? = null

    fun getTime(): Long? = source.now()

    /** Asks the server now; throws when it can't be reached. */
    suspend fun sync() = withContext(Dispatchers.IO) { source.refresh() }

    /** Asks the server again every [REFRESH_MILLIS] from now on; a second start changes nothing. */
    @Synchronized
    fun start() {
        if (refresher != null) return
        refresher = scope.launch {
            while (true) {
                delay(REFRESH_MILLIS)
                runCatching { source.refresh() }
            }
        }
    }

    companion object {
        const val REFRESH_MILLIS = 60 * 60 * 1000L
    }
}

/** Reads the server's time from the Date header of its answer to [url] (the backend's base endpoint). */
class ServerTimeSource(private val url: String) {

    @Volatile
    private var offset: Long? = null

    /** The server's time now, from the last answer; null before any. */
    fun now(): Long? = offset?.let { it + SystemClock.elapsedRealtime() }

    fun refresh() {
        val connection = java.net.URL(url).openConnection() as java.net.HttpURLConnection
        try {
            connection.requestMethod = "HEAD"
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            connection.responseCode
            val date = connection.getHeaderFieldDate("Date", 0L)
            check(date > 0L) { "No Date header from $url" }
            offset = date - SystemClock.elapsedRealtime()
        } finally {
            connection.disconnect()
        }
    }
}
