package app.clock

import android.os.SystemClock
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The backend's clock: the start syncs it (sync(), then start()) and JwtTokenGenerator dates its
 * tokens by it, so their expiry is counted on the server's time, not the device's.
 */
class ServerClock(@JvmField val source: ServerTimeSource) {
    private var resync: ScheduledExecutorService? = null

    /** The server's time now: its last answer plus the time elapsed since; null until one came. */
    fun getTime(): Long? {
        val sample = source.sample ?: return null
        return sample.serverTime + (SystemClock.elapsedRealtime() - sample.elapsedRealtime)
    }

    /** Asks the server for its time, off the main thread. */
    suspend fun sync() {
        withContext(Dispatchers.IO) { source.refresh() }
    }

    /** Keeps the clock in step: asks the server again every RESYNC_MINUTES, once started. */
    @Synchronized
    fun start() {
        if (resync != null) return
        resync = Executors.newSingleThreadScheduledExecutor { task -> Thread(task, "ServerClock").apply { isDaemon = true } }
            .apply { scheduleWithFixedDelay({ source.refresh() }, RESYNC_MINUTES, RESYNC_MINUTES, TimeUnit.MINUTES) }
    }

    companion object {
        const val RESYNC_MINUTES = 30L
    }
}
