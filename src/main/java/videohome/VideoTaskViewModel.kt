package videohome

import androidx.lifecycle.ViewModel
import ixvelio.app.remove.network.model.EnhanceVideoTask
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** One video-enhance task of the home list: the task it shows (blank until set), published again on refresh. */
class VideoTaskViewModel : ViewModel() {
    val currentTask = MutableStateFlow(EnhanceVideoTask())

    val task: StateFlow<EnhanceVideoTask> get() = currentTask

    /** Shows task from now on. */
    fun setTask(task: EnhanceVideoTask) {
        currentTask.value = task
    }
}
