package app.bitmap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs one request at a time per scheduler: a new one cancels the one still running. */
class TaskScheduler {
    private var current: Job? = null

    fun schedule(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job {
        current?.cancel()
        return scope.launch(Dispatchers.IO, block = block).also { current = it }
    }
}
