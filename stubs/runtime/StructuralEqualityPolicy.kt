// Stands in for runtime.StructuralEqualityPolicy, Compose runtime's StructuralEqualityPolicy object (internal there): instance is structuralEqualityPolicy().
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object StructuralEqualityPolicy {
    @JvmField
    val instance: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
