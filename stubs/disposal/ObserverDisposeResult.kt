// Stands in for disposal.ObserverDisposeResult, the DisposableEffectResult of an empty onDispose {} (compose runtime).
package disposal

import androidx.compose.runtime.DisposableEffectResult

class ObserverDisposeResult : DisposableEffectResult {
    override fun dispose() {
    }
}
