package app.scroll

import kotlin.coroutines.Continuation

/** A drag towards [targetValue]: marks it pending, then runs [block] on the state's drag scope with the anchors and the target. */
class AnchoredDragTask(
    private val state: AnchoredOffsetState,
    private val targetValue: Any?,
    private val block: StringsKt,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        state.setPendingTarget(targetValue)
        block(state.anchorsChangeObserver, state.anchors(), targetValue)
    }
}
