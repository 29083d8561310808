// Stands in for n6.z0_2, paging's LoadType under R8's name.
package n6

typealias z0_2 = androidx.paging.LoadType
