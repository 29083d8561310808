// Stands in for gesture.ScrollerState, compose foundation's ScrollingLogic: reverseDirection and dispatch (its performScroll with a NestedScrollSource value) are private, reached by reflection.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)
package gesture

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic

typealias ScrollerState = ScrollingLogic

val ScrollingLogic.reverseDirection: Boolean
    get() = ScrollingLogic::class.java.getDeclaredField("reverseDirection").also { it.isAccessible = true }.getBoolean(this)

fun ScrollingLogic.dispatch(scope: ScrollScope, delta: Long, source: Int): Long =
    ScrollingLogic::class.java
        .getDeclaredMethod("performScroll-3eAAhYA", ScrollScope::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        .also { it.isAccessible = true }
        .invoke(this, scope, delta, source) as Long
