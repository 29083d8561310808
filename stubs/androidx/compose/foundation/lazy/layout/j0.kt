// Stands in for androidx.compose.foundation.lazy.layout.j0, foundation's LazyLayoutPrefetchState under R8's name.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package androidx.compose.foundation.lazy.layout

typealias j0 = LazyLayoutPrefetchState
