// Stands in for runtime.ScopeHolder, Compose runtime's CompositionScopedCoroutineScopeCanceller (the remembered holder
// of rememberCoroutineScope's scope); scope is its coroutineScope.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package runtime

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import kotlinx.coroutines.CoroutineScope

typealias ScopeHolder = CompositionScopedCoroutineScopeCanceller

val CompositionScopedCoroutineScopeCanceller.scope: CoroutineScope get() = coroutineScope
