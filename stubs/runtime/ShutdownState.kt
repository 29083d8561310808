// Stands in for runtime.ShutdownState, the renamed androidx.compose.runtime.Recomposer.State.
package runtime

typealias ShutdownState = androidx.compose.runtime.Recomposer.State
