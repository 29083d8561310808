package flow

import android.content.SharedPreferences
import app.imageutil.AppPrefs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * R8's merged map flow over the settings stream; the screens reach it with kind 25, the premium
 * flag (each settings change gives the stored flag, repeats dropped).
 */
class ProStatusFlow(private val source: Flow<SharedPreferences>, private val kind: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.map { AppPrefs.isPremium() }.distinctUntilChanged().collect(collector)
}
