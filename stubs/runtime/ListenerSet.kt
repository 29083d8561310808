// Stands in for runtime.ListenerSet, compose runtime's Latch: lock and listeners are its private lock and awaiters, reached by reflection.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package runtime

import androidx.compose.runtime.Latch
import kotlin.coroutines.Continuation

typealias ListenerSet = Latch

private fun Latch.read(name: String): Any? =
    Latch::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(this)

val Latch.lock: Any get() = read("lock")!!

val Latch.listeners: MutableList<Continuation<Unit>> get() = read("awaiters") as MutableList<Continuation<Unit>>
