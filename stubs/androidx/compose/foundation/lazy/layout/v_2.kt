// Stands in for androidx.compose.foundation.lazy.layout.v_2, foundation's LazyLayoutItemContentFactory under R8's name: b is its itemProvider, a its private saveableStateHolder (read by reflection).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.saveable.SaveableStateHolder

typealias v_2 = LazyLayoutItemContentFactory

/** itemProvider */
val LazyLayoutItemContentFactory.b: () -> LazyLayoutItemProvider get() = itemProvider

/** saveableStateHolder */
val LazyLayoutItemContentFactory.a: SaveableStateHolder
    get() = LazyLayoutItemContentFactory::class.java.getDeclaredField("saveableStateHolder")
        .apply { isAccessible = true }.get(this) as SaveableStateHolder
