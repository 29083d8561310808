// Stands in for grid.PageTable, compose foundation's LazyGridSpanLayoutProvider; lineAt is its getLineConfiguration, a line's firstIndex and spans its firstItemIndex and spans.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package grid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider

typealias PageTable = LazyGridSpanLayoutProvider

fun LazyGridSpanLayoutProvider.lineAt(line: Int): LazyGridSpanLayoutProvider.LineConfiguration = getLineConfiguration(line)

val LazyGridSpanLayoutProvider.LineConfiguration.firstIndex: Int get() = firstItemIndex

/** A line's spans, through its getter by reflection (the compiler does not show this member of the internal class). */
val LazyGridSpanLayoutProvider.LineConfiguration.spans: List<GridItemSpan>
    get() = LazyGridSpanLayoutProvider.LineConfiguration::class.java.getMethod("getSpans").invoke(this) as List<GridItemSpan>
