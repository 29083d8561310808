// Stands in for runtime.IntValue, the renamed androidx.compose.runtime.MutableIntState.
package runtime

typealias IntValue = androidx.compose.runtime.MutableIntState
