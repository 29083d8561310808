// Stands in for p0.d0_2, Compose runtime's CompositionScopedCoroutineScopeCanceller under R8's name (rememberCoroutineScope's holder); a is its coroutineScope.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package p0

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import kotlinx.coroutines.CoroutineScope

typealias d0_2 = CompositionScopedCoroutineScopeCanceller

/** coroutineScope */
val CompositionScopedCoroutineScopeCanceller.a: CoroutineScope get() = coroutineScope
