// Stands in for p0.f1_2, Compose runtime's MutableIntState under R8's name.
package p0

typealias f1_2 = androidx.compose.runtime.MutableIntState
