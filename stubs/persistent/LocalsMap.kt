// Stands in for persistent.LocalsMap, Compose runtime's PersistentCompositionLocalHashMap under a renamed package;
// EMPTY is its Empty.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
)

package persistent

import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap

typealias LocalsMap = PersistentCompositionLocalHashMap

val PersistentCompositionLocalHashMap.Companion.EMPTY: PersistentCompositionLocalHashMap get() = Empty
