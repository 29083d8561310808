package util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Collects [flow] into [collector] while [owner] is started; it stops on stop and starts again on start. */
class LifecycleFlowCollector<T>(owner: LifecycleOwner, flow: Flow<T>, collector: FlowCollector<T>) {
    init {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect(collector) }
        }
    }
}
