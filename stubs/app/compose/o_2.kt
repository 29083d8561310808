// Stands in for app.compose.o_2, compose animation-core's AnimationState under R8's names: b is its value state (private value$delegate, reached by reflection).
package app.compose

import androidx.compose.animation.core.AnimationState
import androidx.compose.runtime.MutableState

typealias o_2 = AnimationState<*, *>

@Suppress("UNCHECKED_CAST")
val AnimationState<*, *>.b: MutableState<Any?>
    get() = AnimationState::class.java.getDeclaredField("value\$delegate")
        .apply { isAccessible = true }.get(this) as MutableState<Any?>
