// Stands in for slots.ContextArg, Compose runtime's internal RememberManager under a renamed package.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package slots

typealias ContextArg = androidx.compose.runtime.RememberManager
