package handlers

import android.content.Context
import androidx.compose.runtime.MutableState
import ixvelio.app.remove.network.model.EnhanceVideoTask
import ixvelio.app.remove.screen.picker.ScreenIntentFactory

/**
 * A video-task card's tap (c_2.EnhanceVideoTaskCard), as app.compose.EnhanceTaskRunnable's last kind does it: the
 * caller's click runs first; a finished task is marked seen and its result screen opens.
 */
class TaskCardClick(
    private val onClick: () -> Unit,
    private val task: EnhanceVideoTask,
    private val context: Context,
    private val completed: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        onClick()
        if (task.isCompleted) completed.value = true
        context.startActivity(ScreenIntentFactory.buildEnhanceVideoIntent(context, task))
    }
}
