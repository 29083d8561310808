package videotask

import androidx.compose.runtime.Composer
import com.bumptech.glide.c_2
import ixvelio.app.remove.network.model.EnhanceVideoTask

/**
 * The restart blocks of the video-task list: kind 0 composes c_2.EnhanceVideoTaskList again (first is changed,
 * second the defaults, payload the view model), kind 1 c_2.EnhanceVideoTimeLeft (first is the minutes, second
 * changed, payload the task).
 */
class VideoTaskRestart(
    private val first: Int,
    private val second: Int,
    private val kind: Int,
    private val payload: Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        if (kind == 0) {
            c_2.EnhanceVideoTaskList(payload as TaskListViewModel?, composer, first or 1, second)
        } else {
            c_2.EnhanceVideoTimeLeft(payload as EnhanceVideoTask, first, composer, second or 1)
        }
    }
}
