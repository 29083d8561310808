// Stands in for runtime.StateValue, the renamed androidx.compose.runtime.State.
package runtime

typealias StateValue = androidx.compose.runtime.State<Any?>
