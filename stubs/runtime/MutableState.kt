// Stands in for runtime.MutableState, the Compose runtime's MutableState under R8's name.
package runtime

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
