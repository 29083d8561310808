// Stands in for p0.m3_2, Compose runtime's State under R8's name, as the app names it without its type argument.
package p0

typealias m3_2 = androidx.compose.runtime.State<*>
