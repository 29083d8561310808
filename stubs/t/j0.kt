// Stands in for t.j0, animation-core's InfiniteTransition.TransitionAnimationState under R8's name: its R8-named fields
// (a initialValue, b targetValue, c typeConverter, e animation, f isFinished, g startOnTheNextFrame, i the owning
// InfiniteTransition, whose b is its refreshChildNeeded state) are extensions over the real state; the private ones
// are reached by reflection, so the real class holds every value.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "UNCHECKED_CAST")

package t

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.MutableState

typealias j0 = InfiniteTransition.TransitionAnimationState<*, *>

private fun j0.self() = this as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>

private fun j0.field(name: String) =
    InfiniteTransition.TransitionAnimationState::class.java.getDeclaredField(name).apply { isAccessible = true }

/** initialValue */
var j0.a: Any?
    get() = initialValue
    set(value) {
        self().initialValue = value
    }

/** targetValue */
var j0.b: Any?
    get() = targetValue
    set(value) {
        self().targetValue = value
    }

/** typeConverter */
val j0.c: TwoWayConverter<Any?, AnimationVector> get() = self().typeConverter

/** animation */
var j0.e: TargetBasedAnimation<Any?, AnimationVector>
    get() = self().animation
    set(value) {
        self().animation = value
    }

/** isFinished */
var j0.f: Boolean
    get() = isFinished
    set(value) {
        isFinished = value
    }

/** startOnTheNextFrame (private) */
var j0.g: Boolean
    get() = field("startOnTheNextFrame").getBoolean(this)
    set(value) = field("startOnTheNextFrame").setBoolean(this, value)

/** the InfiniteTransition that holds this state (its outer instance) */
val j0.i: InfiniteTransition get() = field("this\$0").get(this) as InfiniteTransition

/** refreshChildNeeded's state (private) */
val InfiniteTransition.b: MutableState<Boolean>
    get() = InfiniteTransition::class.java.getDeclaredField("refreshChildNeeded\$delegate")
        .apply { isAccessible = true }.get(this) as MutableState<Boolean>
