// Stands in for app.compose.j0, compose animation-core's InfiniteTransition.TransitionAnimationState under R8's names: d its value state, e its animation, f isFinished, g startOnTheNextFrame, h playTimeNanosOffset, i its transition (the private ones reached by reflection).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.runtime.MutableState

typealias j0 = InfiniteTransition.TransitionAnimationState<*, *>

private fun InfiniteTransition.TransitionAnimationState<*, *>.field(name: String) =
    InfiniteTransition.TransitionAnimationState::class.java.getDeclaredField(name).apply { isAccessible = true }

@Suppress("UNCHECKED_CAST")
val InfiniteTransition.TransitionAnimationState<*, *>.d: MutableState<Any?>
    get() = field("value\$delegate").get(this) as MutableState<Any?>

@Suppress("UNCHECKED_CAST", "INVISIBLE_SETTER")
var InfiniteTransition.TransitionAnimationState<*, *>.e: TargetBasedAnimation<*, *>
    get() = animation
    set(value) {
        (this as InfiniteTransition.TransitionAnimationState<Any?, androidx.compose.animation.core.AnimationVector>).animation =
            value as TargetBasedAnimation<Any?, androidx.compose.animation.core.AnimationVector>
    }

var InfiniteTransition.TransitionAnimationState<*, *>.f: Boolean
    get() = isFinished
    set(value) {
        isFinished = value
    }

var InfiniteTransition.TransitionAnimationState<*, *>.g: Boolean
    get() = field("startOnTheNextFrame").getBoolean(this)
    set(value) = field("startOnTheNextFrame").setBoolean(this, value)

var InfiniteTransition.TransitionAnimationState<*, *>.h: Long
    get() = field("playTimeNanosOffset").getLong(this)
    set(value) = field("playTimeNanosOffset").setLong(this, value)

val InfiniteTransition.TransitionAnimationState<*, *>.i: InfiniteTransition
    get() = field("this\$0").get(this) as InfiniteTransition
