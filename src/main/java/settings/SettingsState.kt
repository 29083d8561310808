package settings

import android.content.Context
import android.content.SharedPreferences
import app.settings.settingsStore
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The app's settings as a stream: [data] gives the preference file at once and after each change. */
class SettingsState(private val prefs: SharedPreferences) {
    val data: Flow<SharedPreferences> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { changed, _ -> trySend(changed) }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        send(prefs)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}

fun lifecycleState(context: Context) = SettingsState(context.settingsStore)
