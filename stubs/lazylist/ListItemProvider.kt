// Stands in for lazylist.ListItemProvider, foundation's package-private LazyListItemProviderImpl under R8's name;
// ListItemProvider(state, content, keyIndexMap) runs its constructor by reflection, with a new item scope as
// rememberLazyListItemProviderLambda gives it. scrollPosition is LazyListState's private LazyListScrollPosition.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazylist

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProvider
import androidx.compose.foundation.lazy.LazyListScrollPosition
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

fun ListItemProvider(
    state: LazyListState, content: LazyListIntervalContent, keyIndexMap: LazyLayoutKeyIndexMap
): LazyListItemProvider {
    val constructor = Class.forName("androidx.compose.foundation.lazy.LazyListItemProviderImpl")
        .getDeclaredConstructor(LazyListState::class.java, LazyListIntervalContent::class.java,
            LazyItemScopeImpl::class.java, LazyLayoutKeyIndexMap::class.java)
    constructor.isAccessible = true
    return constructor.newInstance(state, content, LazyItemScopeImpl(), keyIndexMap) as LazyListItemProvider
}

val LazyListState.scrollPosition: LazyListScrollPosition
    get() = LazyListState::class.java.getDeclaredField("scrollPosition").apply { isAccessible = true }
        .get(this) as LazyListScrollPosition
