// Stands in for runtime.NodeApplier, the renamed androidx.compose.runtime.Applier (the node applier compiled Compose
// checks the composer's applier against).
package runtime

typealias NodeApplier<N> = androidx.compose.runtime.Applier<N>
