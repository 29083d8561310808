// Stands in for app.compose.d_2, compose animation-core's Animatable under R8's names: c is its internal internalState, c(value) its private clampToBounds (reached by reflection).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationState

typealias d_2 = Animatable<*, *>

val Animatable<*, *>.c: AnimationState<*, *> get() = internalState

fun Animatable<*, *>.c(value: Any?): Any? =
    Animatable::class.java.getDeclaredMethod("clampToBounds", Any::class.java)
        .apply { isAccessible = true }.invoke(this, value)
