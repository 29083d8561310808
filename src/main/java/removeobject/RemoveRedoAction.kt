package removeobject

import ixvelio.app.remove.customview.TopBarAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Redo of the last removal undone, launched by the toolbar (app.listeners.ToolbarClickListener): the picture and its session go back with it. */
class RemoveRedoAction(private val viewModel: BatchViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onTopBarAction(TopBarAction.REDO)
}
