package app.flows

import app.bitmap.RemoteConfig
import app.imageutil.AppPrefs
import app.util3.MiscUtils
import ixvelio.app.remove.data.SaveCounter
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The app's Flow.map operators merged into one class, picked by kind: the upstream values go
 * through app.util3.CollectAdapter, which hands each one on mapped. 15: the stored daily save
 * counter as the editor preview's uses left today, as PremiumViewModel.isCounterExceeded counts
 * them (null when premium or with no configured limit).
 */
class FlowTransform(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        suspendCoroutineUninterceptedOrReturn<Any?> { MiscUtils.collectWith(collector, kind, source, it) }
    }

    companion object {
        @JvmStatic
        fun map(kind: Int, value: Any?): Any? = when (kind) {
            15 -> {
                val counter = value as SaveCounter
                val limit = RemoteConfig.getDailyLimitUsageConfig().editorPreview
                if (AppPrefs.isPremium() || limit == null) null else limit - (counter.editorPreview ?: 0)
            }
            else -> value
        }
    }
}
