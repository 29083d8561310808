// Stands in for a0.o_2, compose foundation's LazyGridItemProviderImpl (package-private) under R8's name, bound to the LazyLayoutItemProvider it is.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package a0

typealias o_2 = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
