// Stands in for runtime.StateMapBinding, the renamed State of the nav host's visible back-stack entries (compose runtime, navigation).
package runtime

typealias StateMapBinding = androidx.compose.runtime.State<List<androidx.navigation.NavBackStackEntry>>
