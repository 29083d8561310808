package app.bitmap

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.tasks.await

/** Reads one Remote Config value as JSON of the given class; null when it is empty or unparsable. */
object ConfigReader {
    fun <T> read(key: String, c: Class<T>): T? {
        val json = FirebaseRemoteConfig.getInstance().getString(key)
        if (json.isEmpty()) return null
        @Suppress("UNCHECKED_CAST")
        return RemoteConfig.parseJson(c, json) as T?
    }
}

suspend fun <T> Task<T>.kotlinAwaitResult(): T = await()
