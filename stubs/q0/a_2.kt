// Stands in for q0.a_2, Compose runtime's internal ChangeList under R8's name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package q0

typealias a_2 = androidx.compose.runtime.changelist.ChangeList
