package videotask

import androidx.compose.runtime.Composer
import com.bumptech.glide.c_2
import ixvelio.app.remove.network.model.EnhanceVideoTask

/**
 * The restart blocks of a video task's status: kinds 0 and 1 compose c_2.EnhanceVideoStatusIcon again, kinds 2 and 3
 * c_2.EnhanceVideoStatusText.
 */
class StatusRestart(
    private val isCompleted: Boolean,
    private val task: EnhanceVideoTask,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        if (kind < 2) {
            c_2.EnhanceVideoStatusIcon(isCompleted, task, composer, changed or 1)
        } else {
            c_2.EnhanceVideoStatusText(isCompleted, task, composer, changed or 1)
        }
    }
}
