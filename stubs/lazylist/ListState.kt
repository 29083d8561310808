// Stands in for lazylist.ListState, the renamed androidx.compose.foundation.lazy.LazyListState.
package lazylist

typealias ListState = androidx.compose.foundation.lazy.LazyListState
