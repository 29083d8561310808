// Stands in for app.remove.lambdas.v_2, Compose animation's Kotlin-internal AnimatedContentTransitionScopeImpl under R8's name; e is its targetSizeMap.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package app.remove.lambdas

import androidx.collection.MutableScatterMap
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntSize

typealias v_2 = AnimatedContentTransitionScopeImpl<Any?>

/** targetSizeMap */
val AnimatedContentTransitionScopeImpl<Any?>.e: MutableScatterMap<Any?, State<IntSize>> get() = targetSizeMap
