// Stands in for firebase-sessions' SessionsSettings under R8's name: a the app's manifest overrides, b the remote settings (no settings server here, so none); a() the sampling rate, c() the restart timeout.
package hh

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

class l_2(
    context: Context,
    blockingDispatcher: ho.a0_2,
    backgroundDispatcher: ho.a0_2,
    installations: ig.d_2,
    appInfo: fh.v_2.AppInfo,
) {
    @JvmField
    val a = LocalOverrides(context)

    @JvmField
    val b = RemoteSettings()

    /** The sampling rate: the manifest's, else the remote one, else every instance. */
    fun a(): Double = a.samplingRate() ?: b.samplingRate ?: 1.0

    /** The time in the background after which a new session starts: the manifest's, else 30 minutes. */
    fun c(): Long = a.restartTimeoutMillis() ?: (b.restartTimeoutMillis ?: 30L * 60 * 1000)

    /** Fetches the remote settings; with no settings server there is nothing to fetch. */
    fun b() {
    }

    class LocalOverrides(context: Context) {
        private val metadata: Bundle? = try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

        /** Whether sessions are enabled, as firebase_sessions_enabled says; null when unset. */
        fun a(): Boolean? = metadata?.takeIf { it.containsKey("firebase_sessions_enabled") }?.getBoolean("firebase_sessions_enabled")

        fun samplingRate(): Double? = metadata?.takeIf { it.containsKey("firebase_sessions_sampling_rate") }?.getDouble("firebase_sessions_sampling_rate")

        fun restartTimeoutMillis(): Long? = metadata?.takeIf { it.containsKey("firebase_sessions_sessions_restart_timeout") }
            ?.getInt("firebase_sessions_sessions_restart_timeout")?.let { it * 1000L }
    }

    class RemoteSettings {
        @JvmField
        var sessionEnabled: Boolean? = null

        @JvmField
        var samplingRate: Double? = null

        @JvmField
        var restartTimeoutMillis: Long? = null

        fun a(): Boolean? = sessionEnabled
    }
}
