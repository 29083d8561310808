// Stands in for util.Intrinsics, kotlinx.coroutines' coroutineScope (CoroutineScopeKt) under the renamed name; it hands on to it.
package util

import kotlinx.coroutines.CoroutineScope

object Intrinsics {
    suspend fun <R> coroutineScope(block: suspend CoroutineScope.() -> R): R = kotlinx.coroutines.coroutineScope(block)
}
