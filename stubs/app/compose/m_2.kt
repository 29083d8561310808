// Stands in for app.compose.m_2, compose animation-core's AnimationScope under R8's names: e is its value state (private value$delegate, reached by reflection), a its type converter, f its velocity vector, a() cancelAnimation().
package app.compose

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.MutableState

typealias m_2 = AnimationScope<*, *>

@Suppress("UNCHECKED_CAST")
val AnimationScope<*, *>.e: MutableState<Any?>
    get() = AnimationScope::class.java.getDeclaredField("value\$delegate")
        .apply { isAccessible = true }.get(this) as MutableState<Any?>

val AnimationScope<*, *>.a: TwoWayConverter<*, *> get() = typeConverter

val AnimationScope<*, *>.f: AnimationVector get() = velocityVector

fun AnimationScope<*, *>.a() = cancelAnimation()
