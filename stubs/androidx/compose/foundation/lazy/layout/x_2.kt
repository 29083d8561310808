// Stands in for androidx.compose.foundation.lazy.layout.x_2, compose foundation's LazyLayoutItemProvider under R8's name; e is its Item called with the composer.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composer

typealias x_2 = LazyLayoutItemProvider

/** Item(index, key), with the composer and changed bits as the compiled call passes them. */
fun LazyLayoutItemProvider.e(index: Int, key: Any?, composer: Composer, changed: Int) =
    LazyLayoutItems.item(this, index, key, composer, changed)

/** itemCount */
fun LazyLayoutItemProvider.a(): Int = itemCount

/** getIndex(key) */
fun LazyLayoutItemProvider.b(key: Any): Int = getIndex(key)

/** getKey(index) */
fun LazyLayoutItemProvider.c(index: Int): Any = getKey(index)
