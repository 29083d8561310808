package videotask

import androidx.lifecycle.ViewModel
import ixvelio.app.remove.network.model.EnhanceVideoTask
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The video-enhance tasks that c_2.EnhanceVideoTaskList shows, newest first; none until one is added. */
class TaskListViewModel : ViewModel() {
    private val taskList = MutableStateFlow<List<EnhanceVideoTask>>(emptyList())

    val tasks: StateFlow<List<EnhanceVideoTask>> get() = taskList

    /** Puts task at the top, replacing the earlier entry of the same task id. */
    fun addTask(task: EnhanceVideoTask) {
        taskList.value = listOf(task) + taskList.value.filter { it.taskId != task.taskId }
    }
}
