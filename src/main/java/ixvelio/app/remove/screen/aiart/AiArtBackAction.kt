package ixvelio.app.remove.screen.aiart

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The toolbar's back on the AI art screen (app.listeners.ToolbarClickListener): the screen closes. */
class AiArtBackAction(private val activity: AiArtActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.finish()
}
