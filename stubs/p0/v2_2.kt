// Stands in for p0.v2_2, Compose runtime's int state (SnapshotMutableIntStateImpl) under R8's name, bound to the IntState it is; f is its intValue.
package p0

import androidx.compose.runtime.IntState

typealias v2_2 = IntState

/** intValue */
fun IntState.f(): Int = intValue
