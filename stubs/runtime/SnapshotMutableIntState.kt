// Stands in for runtime.SnapshotMutableIntState, the Compose runtime's internal SnapshotMutableIntStateImpl under R8's
// name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package runtime

typealias SnapshotMutableIntState = androidx.compose.runtime.SnapshotMutableIntStateImpl
