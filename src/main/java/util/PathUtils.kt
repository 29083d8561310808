package util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

/** Whether [path] names a file that is on the device (null is not). */
fun isExistingPath(path: String?): Boolean = path?.isExistingFile() == true

/** Collects this flow while the owner is at least created. */
fun <T> Flow<T>.collectWhenCreated(owner: LifecycleOwner, action: suspend (T) -> Unit) =
    collectWithLifecycle(owner, Lifecycle.State.CREATED, action)
