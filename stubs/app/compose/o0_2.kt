// Stands in for app.compose.o0_2, compose animation-core's InfiniteTransition under R8's names: a its animations vector, b its refreshChildNeeded state, c its start time, d its isRunning state (all private, reached by reflection).
package app.compose

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector

typealias o0_2 = InfiniteTransition

private fun InfiniteTransition.field(name: String) =
    InfiniteTransition::class.java.getDeclaredField(name).apply { isAccessible = true }

@Suppress("UNCHECKED_CAST")
val InfiniteTransition.a: MutableVector<Any?> get() = field("_animations").get(this) as MutableVector<Any?>

@Suppress("UNCHECKED_CAST")
val InfiniteTransition.b: MutableState<Any?> get() = field("refreshChildNeeded\$delegate").get(this) as MutableState<Any?>

var InfiniteTransition.c: Long
    get() = field("startTimeNanos").getLong(this)
    set(value) = field("startTimeNanos").setLong(this, value)

@Suppress("UNCHECKED_CAST")
val InfiniteTransition.d: MutableState<Any?> get() = field("isRunning\$delegate").get(this) as MutableState<Any?>
