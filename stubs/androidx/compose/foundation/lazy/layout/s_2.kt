// Stands in for androidx.compose.foundation.lazy.layout.s_2, foundation's LazyLayoutPrefetcher under R8's name, which
// foundation 1.7.6 no longer holds: d does what 1.7.6's LazyLayout does in its place, handing the prefetch state a
// PrefetchHandleProvider over the item factory, the subcompose state and the prefetch scheduler while composed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.SubcomposeLayoutState

object s_2 {
    private val prefetcher: @Composable (LazyLayoutPrefetchState, LazyLayoutItemContentFactory, SubcomposeLayoutState) -> Unit =
        { prefetchState, itemContentFactory, subcomposeLayoutState ->
            val executor = prefetchState.prefetchScheduler ?: rememberDefaultPrefetchScheduler()
            DisposableEffect(prefetchState, itemContentFactory, subcomposeLayoutState, executor) {
                prefetchState.prefetchHandleProvider = PrefetchHandleProvider(itemContentFactory, subcomposeLayoutState, executor)
                onDispose { prefetchState.prefetchHandleProvider = null }
            }
        }

    @JvmStatic
    fun d(
        prefetchState: LazyLayoutPrefetchState,
        itemContentFactory: LazyLayoutItemContentFactory,
        subcomposeLayoutState: SubcomposeLayoutState,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        (prefetcher as ComposableLambda).invoke(prefetchState, itemContentFactory, subcomposeLayoutState, composer, 0)
    }

    /** f is LazyLayoutItemContentFactoryKt's private SkippableItem(itemProvider, StableValue(saveableStateHolder), index, StableValue(key)), called by reflection. */
    @JvmStatic
    fun f(itemProvider: LazyLayoutItemProvider, saveableStateHolder: Any, index: Int, key: Any, composer: Composer, changed: Int) {
        Class.forName("androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt")
            .getDeclaredMethod(
                "SkippableItem-JVlU9Rs", LazyLayoutItemProvider::class.java, Any::class.java, Int::class.javaPrimitiveType,
                Any::class.java, Composer::class.java, Int::class.javaPrimitiveType,
            )
            .apply { isAccessible = true }
            .invoke(null, itemProvider, saveableStateHolder, index, key, composer, changed)
    }
}
