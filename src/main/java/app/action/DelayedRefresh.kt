/*
 * Suspends the calling coroutine for 200 milliseconds, then returns without other effect.
 */
package app.action

import kotlinx.coroutines.delay

suspend fun DelayedRefresh(baseActivity: BaseActivity) {
    delay(200L)
}
