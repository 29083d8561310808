// Stands in for runtime.MutableValue, the renamed androidx.compose.runtime.MutableState.
package runtime

typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
