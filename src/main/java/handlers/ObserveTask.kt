package handlers

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import ixvelio.app.remove.network.model.EnhanceVideoTask
import videohome.VideoTaskViewModel

/**
 * The disposable effect of a video-task item (c_2.EnhanceVideoTaskListItem), as app.compose.ComposeLambda's last
 * kind does it: the task is published to the view model first, then each lifecycle event of owner is stored in
 * lifecycleEvent until the item leaves the composition.
 */
class ObserveTask(
    private val viewModel: VideoTaskViewModel,
    private val task: EnhanceVideoTask,
    private val owner: LifecycleOwner,
    private val lifecycleEvent: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        viewModel.setTask(task)
        val observer = LifecycleEventObserver { _, event -> lifecycleEvent.value = event }
        owner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                owner.lifecycle.removeObserver(observer)
            }
        }
    }
}
