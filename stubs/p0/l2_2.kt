// Stands in for p0.l2_2, Compose runtime's internal SlotReader under R8's name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package p0

typealias l2_2 = androidx.compose.runtime.SlotReader
