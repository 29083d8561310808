// Stands in for the R8-named member of compose animation-core's TwoWayConverter as app.compose reaches it: b is convertFromVector.
package app.compose

import androidx.compose.animation.core.TwoWayConverter

@Suppress("UNCHECKED_CAST")
val TwoWayConverter<*, *>.b: (Any?) -> Any? get() = convertFromVector as (Any?) -> Any?
