// Stands in for androidx.compose.foundation.lazy.layout.y_2, foundation's LazyLayoutItemReusePolicy (private to LazyLayout.kt)
// under R8's name: written as a function that builds the real one by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.layout.SubcomposeSlotReusePolicy

fun y_2(factory: LazyLayoutItemContentFactory): SubcomposeSlotReusePolicy {
    val constructor = Class.forName("androidx.compose.foundation.lazy.layout.LazyLayoutItemReusePolicy")
        .getDeclaredConstructor(LazyLayoutItemContentFactory::class.java)
    constructor.isAccessible = true
    return constructor.newInstance(factory) as SubcomposeSlotReusePolicy
}
