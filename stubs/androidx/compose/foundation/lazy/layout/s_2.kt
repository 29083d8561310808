// Stands in for androidx.compose.foundation.lazy.layout.s_2, foundation's LazyLayoutItemContentFactoryKt under R8's name: f is its private SkippableItem, called by reflection.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composer

object s_2 {
    /** SkippableItem(itemProvider, StableValue(saveableStateHolder), index, StableValue(key)) */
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
