package uilambdas

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import com.bumptech.glide.c_2
import ixvelio.app.remove.network.model.EnhanceVideoTask

/**
 * The video-task list's items (c_2.EnhanceVideoTaskList, kind 3): one c_2.EnhanceVideoTaskListItem a task, keyed by
 * its task id, each with its own view model.
 */
@Suppress("UNCHECKED_CAST")
class TaskListItems(private val tasks: State<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val list = tasks.value as List<EnhanceVideoTask>
        (scope as LazyListScope).items(list, key = { it.taskId }) { task ->
            c_2.EnhanceVideoTaskListItem(null, task, null, {}, currentComposer, 0, 5)
        }
    }
}
