// Stands in for runtime.StructuralPolicy, the renamed StructuralEqualityPolicy of Compose's snapshot state.
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

val StructuralPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
