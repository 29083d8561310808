// Stands in for paging.PagingState, the renamed androidx.paging.PagingState.
package paging

typealias PagingState = androidx.paging.PagingState<Any, Any>
