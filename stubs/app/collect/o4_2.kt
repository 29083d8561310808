// Stands in for app.collect.o4_2, paging's internal ViewportHint under R8's name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package app.collect

typealias o4_2 = androidx.paging.ViewportHint
