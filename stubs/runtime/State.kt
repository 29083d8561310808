// Stands in for runtime.State, the Compose runtime's State under R8's name.
package runtime

typealias State<T> = androidx.compose.runtime.State<T>
