// Stands in for b0.u_2, compose foundation's PagerLazyLayoutItemProvider (internal) under R8's name, bound to the LazyLayoutItemProvider it is.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package b0

typealias u_2 = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
