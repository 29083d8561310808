// Stands in for t.d_2, Compose animation-core's Animatable under R8's name (a Float one); c is its Kotlin-internal
// internalState, b that AnimationState's value holder (the state itself).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package t

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State

typealias d_2 = Animatable<Float, AnimationVector1D>

/** internalState */
val Animatable<Float, AnimationVector1D>.c: AnimationState<Float, AnimationVector1D> get() = internalState

/** value's state */
val AnimationState<Float, AnimationVector1D>.b: State<Float> get() = this
