// Stands in for q.x_2, an R8 merge of library lambdas that no served artifact holds under this name; kind 16 is foundation's lazy item DisposableEffect (LazyLayoutItemContentFactory's CachedItemContent): on dispose the item's cached content is dropped.
package q

import androidx.compose.foundation.lazy.layout.u_2
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class x_2(private val captured: Any?, private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = when (kind) {
        16 -> scope.onDispose { (captured as u_2).d() }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
