// Stands in for runtime.MutableIntState, the Compose runtime's MutableIntState under R8's name.
package runtime

typealias MutableIntState = androidx.compose.runtime.MutableIntState
