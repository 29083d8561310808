// Stands in for z0.u_2, Compose runtime's SnapshotStateList under R8's name, as the app names it without its type argument.
package z0

typealias u_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
