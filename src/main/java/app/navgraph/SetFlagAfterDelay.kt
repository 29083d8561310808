/*
 * Sets a shared flag after a coroutine delay; cancellation during the delay leaves it unset.
 */
package app.navgraph

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class SetFlagAfterDelay(
    private val delayTime : Long,
    private val booleanRef: Ref.BooleanRef
) {
    suspend fun run() {
        delay(delayTime)
        booleanRef.element = true
    }
}
