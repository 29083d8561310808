// Stands in for runtime.IntValueImpl, Compose's SnapshotMutableIntStateImpl renamed, bound to MutableIntState;
// currentInt is its intValue.
package runtime

import androidx.compose.runtime.MutableIntState

typealias IntValueImpl = MutableIntState

fun MutableIntState.currentInt(): Int = intValue
