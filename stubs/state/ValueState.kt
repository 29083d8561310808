// Stands in for state.ValueState, R8's name for Compose's State (value read through its getter).
package state

typealias ValueState = androidx.compose.runtime.State<*>
