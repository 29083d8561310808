// Stands in for uilambdas.ScopedBlock, compose foundation's awaitEachGesture loop: while the caller's context is
// active, the gesture block runs and then all pointers are awaited up (c_2.runFinalLayoutPass); a cancelled gesture
// still waits for the pointers to lift unless the context itself is cancelled.
@file:Suppress("UNCHECKED_CAST")

package uilambdas

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import com.bumptech.glide.c_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

@Suppress("UNUSED_PARAMETER")
fun ScopedBlock(
    completion: Continuation<*>?,
    context: CoroutineContext,
    block: Any,
): suspend AwaitPointerEventScope.() -> Unit = {
    val gesture = block as suspend AwaitPointerEventScope.() -> Unit
    while (context.isActive) {
        try {
            gesture()
            with(c_2) { runFinalLayoutPass() }
        } catch (e: kotlinx.coroutines.CancellationException) {
            if (context.isActive) with(c_2) { runFinalLayoutPass() } else throw e
        }
    }
}
