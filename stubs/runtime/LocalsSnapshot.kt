// Stands in for runtime.LocalsSnapshot, Compose runtime's PersistentCompositionLocalMap under a renamed package.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
)

package runtime

typealias LocalsSnapshot = androidx.compose.runtime.PersistentCompositionLocalMap
