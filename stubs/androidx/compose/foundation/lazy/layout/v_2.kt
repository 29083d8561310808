// Stands in for androidx.compose.foundation.lazy.layout.v_2, foundation's Kotlin-internal LazyLayoutItemContentFactory under R8's name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package androidx.compose.foundation.lazy.layout

typealias v_2 = LazyLayoutItemContentFactory

/** itemProvider */
@Suppress("EXPOSED_RECEIVER_TYPE")
val LazyLayoutItemContentFactory.b: () -> LazyLayoutItemProvider get() = itemProvider

/** saveableStateHolder, the factory's private field, read by reflection */
@Suppress("EXPOSED_RECEIVER_TYPE")
val LazyLayoutItemContentFactory.a: androidx.compose.runtime.saveable.SaveableStateHolder
    get() = LazyLayoutItemContentFactory::class.java.getDeclaredField("saveableStateHolder")
        .apply { isAccessible = true }.get(this) as androidx.compose.runtime.saveable.SaveableStateHolder
