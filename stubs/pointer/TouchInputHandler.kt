// Stands in for pointer.TouchInputHandler, compose-ui's pointer-input handler as a PointerInputScope: awaitScope runs
// a block in its awaitPointerEventScope.
package pointer

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

typealias TouchInputHandler = PointerInputScope

@Suppress("UNCHECKED_CAST")
suspend fun PointerInputScope.awaitScope(block: Any): Any? =
    awaitPointerEventScope(block as suspend AwaitPointerEventScope.() -> Any?)
