// Stands in for lazylist.ListIntervalContent, foundation's internal LazyListIntervalContent under R8's name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package lazylist

typealias ListIntervalContent = androidx.compose.foundation.lazy.LazyListIntervalContent
