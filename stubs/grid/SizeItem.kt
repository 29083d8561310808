// Stands in for grid.SizeItem, the renamed androidx.compose.foundation.lazy.grid.GridItemSpan.
package grid

typealias SizeItem = androidx.compose.foundation.lazy.grid.GridItemSpan
