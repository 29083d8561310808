// Stands in for the R8 names under which app.compose reaches Compose's animation types:
// LogoRemoveDialog is AnimationVector, whose internal members newVector, size, get and
// set(value, index) are handed on through VectorMembers; AdSessionController is
// VectorizedDurationBasedAnimationSpec and Easing is Easing (c0_2.c, LinearEasing, is c0_2.java).
package app.compose

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec

typealias LogoRemoveDialog = AnimationVector
typealias AdSessionController<V> = VectorizedDurationBasedAnimationSpec<V>
typealias Easing = androidx.compose.animation.core.Easing

fun AnimationVector.newVector(): AnimationVector = VectorMembers.newVector(this)

fun AnimationVector.size(): Int = VectorMembers.size(this)

fun AnimationVector.get(index: Int): Float = VectorMembers.get(this, index)

fun AnimationVector.set(value: Float, index: Int) = VectorMembers.set(this, index, value)
