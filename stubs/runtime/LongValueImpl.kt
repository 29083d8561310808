// Stands in for runtime.LongValueImpl, Compose's SnapshotMutableLongStateImpl renamed, bound to MutableLongState;
// currentLong is its longValue.
package runtime

import androidx.compose.runtime.MutableLongState

typealias LongValueImpl = MutableLongState

fun MutableLongState.currentLong(): Long = longValue
