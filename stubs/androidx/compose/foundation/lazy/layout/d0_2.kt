// Stands in for androidx.compose.foundation.lazy.layout.d0_2, foundation's LazyLayoutMeasureScopeImpl under R8's name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "OPT_IN_USAGE_ERROR")
package androidx.compose.foundation.lazy.layout

typealias d0_2 = LazyLayoutMeasureScopeImpl
