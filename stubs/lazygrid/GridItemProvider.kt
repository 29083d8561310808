// Stands in for lazygrid.GridItemProvider, foundation's package-private LazyGridItemProviderImpl under R8's name;
// GridItemProvider(state, content, keyIndexMap) runs its constructor by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazygrid

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

fun GridItemProvider(
    state: LazyGridState, content: LazyGridIntervalContent, keyIndexMap: LazyLayoutKeyIndexMap
): LazyGridItemProvider {
    val constructor = Class.forName("androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl")
        .getDeclaredConstructor(LazyGridState::class.java, LazyGridIntervalContent::class.java,
            LazyLayoutKeyIndexMap::class.java)
    constructor.isAccessible = true
    return constructor.newInstance(state, content, keyIndexMap) as LazyGridItemProvider
}
