// Stands in for runtime.CompositionImpl, the Compose runtime's internal CompositionImpl under R8's name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package runtime

typealias CompositionImpl = androidx.compose.runtime.CompositionImpl
