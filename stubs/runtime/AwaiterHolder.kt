// Stands in for runtime.AwaiterHolder, compose runtime's BroadcastFrameClock: lock and awaiters are its private fields, reached by reflection.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package runtime

import androidx.compose.runtime.BroadcastFrameClock

typealias AwaiterHolder = BroadcastFrameClock

private fun BroadcastFrameClock.read(name: String): Any? =
    BroadcastFrameClock::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(this)

val BroadcastFrameClock.lock: Any get() = read("lock")!!

val BroadcastFrameClock.awaiters: MutableList<Any> get() = read("awaiters") as MutableList<Any>
