// Stands in for z.h_2, compose foundation's LazyListIntervalContent (Kotlin-internal) under R8's names: p is its items(count, key, contentType, itemContent).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST")
package z

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.Composable

typealias h_2 = LazyListIntervalContent

fun LazyListIntervalContent.p(count: Int, key: Any?, contentType: Any?, itemContent: Any?) = items(
    count,
    key as ((Int) -> Any)?,
    contentType as (Int) -> Any?,
    itemContent as @Composable LazyItemScope.(Int) -> Unit
)
