// Stands in for runtime.ComputedState, Compose runtime's DerivedState as derivedStateOf returns it (a State), without its type argument.
package runtime

typealias ComputedState = androidx.compose.runtime.State<Any?>
