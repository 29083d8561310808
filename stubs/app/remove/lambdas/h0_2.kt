// Stands in for app.remove.lambdas.h0_2, Compose animation's AnimatedVisibilityScopeImpl under R8's name; a is its (Kotlin-internal) targetSize.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package app.remove.lambdas

import androidx.compose.animation.AnimatedVisibilityScopeImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

typealias h0_2 = AnimatedVisibilityScopeImpl

/** targetSize */
val AnimatedVisibilityScopeImpl.a: MutableState<IntSize> get() = targetSize
