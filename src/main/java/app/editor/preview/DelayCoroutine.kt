/*
 * Suspends the calling coroutine for 600 milliseconds, then returns.
 */
package app.editor.preview

import kotlinx.coroutines.delay

class DelayCoroutine {
    suspend fun run() {
        delay(600L)
    }
}
