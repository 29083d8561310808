// Stands in for p0.h1_2, Compose runtime's MutableState under R8's name, as the app names it without its type argument.
package p0

typealias h1_2 = androidx.compose.runtime.MutableState<Boolean>
