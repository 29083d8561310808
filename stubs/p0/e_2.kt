// Stands in for p0.e_2, Compose runtime's Applier under R8's name.
package p0

typealias e_2 = androidx.compose.runtime.Applier<*>
