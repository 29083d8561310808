// Stands in for lazygrid.GridIntervalContent, foundation's internal LazyGridIntervalContent under R8's name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package lazygrid

typealias GridIntervalContent = androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
