// Stands in for persistent.LocalsMapBuilder, Compose runtime's PersistentCompositionLocalHashMap.Builder under a
// renamed package.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
)

package persistent

typealias LocalsMapBuilder = androidx.compose.runtime.internal.PersistentCompositionLocalHashMap.Builder
