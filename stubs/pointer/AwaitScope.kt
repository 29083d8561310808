// Stands in for pointer.AwaitScope, the renamed compose-ui AwaitPointerEventScope: handler.lastEvent is its current
// event, awaitEvent(pass) its awaitPointerEvent.
package pointer

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass

typealias AwaitScope = AwaitPointerEventScope

val AwaitPointerEventScope.handler: AwaitPointerEventScope get() = this

val AwaitPointerEventScope.lastEvent: PointerEvent get() = currentEvent

suspend fun AwaitPointerEventScope.awaitEvent(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)
