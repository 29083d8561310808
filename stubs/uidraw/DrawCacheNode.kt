// Stands in for uidraw.DrawCacheNode, compose-ui's file-private CacheDrawModifierNodeImpl under R8's name, as the
// Modifier.Node it is; onBuildCache is its block, read through its getter by reflection.
package uidraw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult

typealias DrawCacheNode = Modifier.Node

@Suppress("UNCHECKED_CAST")
val Modifier.Node.onBuildCache: (CacheDrawScope) -> DrawResult
    get() = javaClass.getDeclaredMethod("getBlock").apply { isAccessible = true }
        .invoke(this) as (CacheDrawScope) -> DrawResult
