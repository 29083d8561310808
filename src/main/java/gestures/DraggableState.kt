/*
 * Adapts an AnchoredOffsetState to Compose's draggable API: drag runs its block inside the state's
 * snapTo with the given priority.
 */
package gestures

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragScope
import app.scroll.AnchoredOffsetState

/** The draggable side of an [AnchoredOffsetState]: deltas move its offset within the anchors' bounds. */
class DraggableState(private val state: AnchoredOffsetState) : androidx.compose.foundation.gestures.DraggableState {
    private val dragScope = object : DragScope {
        override fun dragBy(pixels: Float) {
            state.anchorsChangeObserver.dragTo(state.coerceOffset(pixels), 0f)
        }
    }

    override suspend fun drag(dragPriority: MutatePriority, block: suspend DragScope.() -> Unit) {
        state.snapTo(dragPriority) { dragScope.block() }
    }

    override fun dispatchRawDelta(delta: Float) {
        // Sets the offset state directly, not through snapTo or the anchors observer as dragBy
        // does.
        state.offsetState.floatValue = state.coerceOffset(delta)
    }
}
