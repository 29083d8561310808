// Stands in for kotlinx.coroutines' ReadonlyStateFlow (private; asStateFlow() makes one) under R8's name: the wrapped flow, read-only.
package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadOnlyStateFlow<T>(flow: StateFlow<T>) : StateFlow<T> by flow
