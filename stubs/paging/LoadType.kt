// Stands in for paging.LoadType, the renamed androidx.paging.LoadType.
package paging

typealias LoadType = androidx.paging.LoadType
