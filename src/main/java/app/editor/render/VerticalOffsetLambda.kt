/*
 * Adapts a suspend callback that takes one Float so it can be called with a two-axis Velocity,
 * passing on only the component picked by the stored orientation.
 */
package app.editor.render

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

class VerticalOffsetLambda(
    private val function: suspend CoroutineScope.(Float) -> Unit,
    private val orientation: Orientation
) {
    // Passes the velocity component along the given orientation.
    suspend operator fun invoke(scope: CoroutineScope, velocity: Velocity) {
        // Horizontal selects x, and the callback suspends within the caller's coroutine, with the
        // given scope as its receiver.
        function(scope, if (orientation == Orientation.Vertical) velocity.y else velocity.x)
    }
}
