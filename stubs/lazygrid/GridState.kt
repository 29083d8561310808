// Stands in for lazygrid.GridState, foundation's LazyGridState under R8's name; scrollPosition is its private
// LazyGridScrollPosition, read by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package lazygrid

import androidx.compose.foundation.lazy.grid.LazyGridScrollPosition
import androidx.compose.foundation.lazy.grid.LazyGridState

typealias GridState = LazyGridState

val LazyGridState.scrollPosition: LazyGridScrollPosition
    get() = LazyGridState::class.java.getDeclaredField("scrollPosition").apply { isAccessible = true }
        .get(this) as LazyGridScrollPosition
