// Stands in for runtime.MutableLongValue, the renamed androidx.compose.runtime.MutableLongState.
package runtime

typealias MutableLongValue = androidx.compose.runtime.MutableLongState
