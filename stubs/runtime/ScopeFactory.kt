// Stands in for runtime.ScopeFactory, Compose runtime's createCompositionCoroutineScope (rememberCoroutineScope's scope
// for a composer, with no extra context).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

object ScopeFactory {
    @JvmStatic
    fun contextFor(composer: Composer): CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
}
