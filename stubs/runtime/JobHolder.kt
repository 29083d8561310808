// Stands in for runtime.JobHolder, compose runtime's Recomposer: lock, lock and closeCause are its private stateLock and closeCause, reached by reflection; publish sets the value of its state flow (its _state).
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package runtime

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

typealias JobHolder = Recomposer

private fun field(name: String) = Recomposer::class.java.getDeclaredField(name).also { it.isAccessible = true }

val Recomposer.lock: Any get() = field("stateLock").get(this)!!

var Recomposer.closeCause: Throwable?
    get() = field("closeCause").get(this) as Throwable?
    set(value) = field("closeCause").set(this, value)

fun <T> Flow<T>.publish(value: T) {
    (this as MutableStateFlow<T>).value = value
}
