// Stands in for runtime.ControlledComposition, the Compose runtime's ControlledComposition under R8's name.
package runtime

typealias ControlledComposition = androidx.compose.runtime.ControlledComposition
