// Stands in for f0.y_2, compose foundation's CoreTextField input-session effect result under R8's name: its onDispose does nothing, as the real one's.
package f0

import androidx.compose.runtime.DisposableEffectResult

class y_2 : DisposableEffectResult {
    override fun dispose() {
    }
}
