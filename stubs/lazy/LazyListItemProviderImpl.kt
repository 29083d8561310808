// Stands in for compose foundation's file-private LazyListItemProviderImpl (and LazyListState's private scrollPosition): builds and reads the real ones through reflection
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package lazy

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProvider
import androidx.compose.foundation.lazy.LazyListScrollPosition
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

/** The list's item provider over [intervalContent], keyed through [keyIndexMap]. */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListItemProviderImpl(
    state: LazyListState,
    intervalContent: LazyListIntervalContent,
    itemScope: LazyItemScopeImpl,
    keyIndexMap: LazyLayoutKeyIndexMap,
): LazyListItemProvider =
    Class.forName("androidx.compose.foundation.lazy.LazyListItemProviderImpl")
        .getDeclaredConstructor(
            LazyListState::class.java,
            LazyListIntervalContent::class.java,
            LazyItemScopeImpl::class.java,
            LazyLayoutKeyIndexMap::class.java,
        )
        .apply { isAccessible = true }
        .newInstance(state, intervalContent, itemScope, keyIndexMap) as LazyListItemProvider

/** The state's scroll position (its private scrollPosition). */
val LazyListState.scrollPosition: LazyListScrollPosition
    get() = LazyListState::class.java.getDeclaredField("scrollPosition").apply { isAccessible = true }.get(this) as LazyListScrollPosition
