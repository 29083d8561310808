// Stands in for androidx.compose.foundation.lazy.layout.w0_2, foundation's internal NearestRangeKeyIndexMap under
// R8's name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package androidx.compose.foundation.lazy.layout

typealias w0_2 = NearestRangeKeyIndexMap
