// Stands in for the R8-named members of compose animation-core's TargetBasedAnimation as app.compose reaches them: d is targetValue, f(playTime) getValueFromNanos, c(playTime) isFinishedFromNanos.
package app.compose

import androidx.compose.animation.core.TargetBasedAnimation

val TargetBasedAnimation<*, *>.d: Any? get() = targetValue

fun TargetBasedAnimation<*, *>.f(playTimeNanos: Long): Any? = getValueFromNanos(playTimeNanos)

fun TargetBasedAnimation<*, *>.c(playTimeNanos: Long): Boolean = isFinishedFromNanos(playTimeNanos)
