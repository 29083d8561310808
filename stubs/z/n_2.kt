// Stands in for z.n_2, compose foundation's LazyListItemProviderImpl (package-private) under R8's name, bound to the LazyLayoutItemProvider it is.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package z

typealias n_2 = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
