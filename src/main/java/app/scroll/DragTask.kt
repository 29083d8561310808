package app.scroll

import gestures.DragAction
import kotlin.coroutines.Continuation

/** A drag with no target: runs [block] on the state's drag scope with the anchors. */
class DragTask(
    private val state: AnchoredOffsetState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val block: DragAction,
) : suspend () -> Unit {
    override suspend fun invoke() {
        block(state.anchorsChangeObserver, state.anchors())
    }
}
