// Stands in for runtime.Sink, the renamed androidx.compose.runtime.ControlledComposition; record is its recordWriteOf.
package runtime

import androidx.compose.runtime.ControlledComposition

typealias Sink = ControlledComposition

fun ControlledComposition.record(value: Any?) = recordWriteOf(value!!)
