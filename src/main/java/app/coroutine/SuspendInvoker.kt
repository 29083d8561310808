/*
 * Drives a single suspending call as a small state machine. The first resume (label 0) rethrows
 * any failure, sets label to 1 and runs block with receiver and itself. The second resume (label
 * 1) sets label to 2 and returns the value. Any later resume throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.coroutine

import com.google.android.gms.auth.api.proxy.nOU.HPCItHzb
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that runs [block] with [receiver] on its first resume and
 * returns the resumed value on the second one.
 */
class SuspendInvoker(
    completion: Continuation<*>?,
    context: CoroutineContext?,
    @JvmField val block: Function2<Any?, Continuation<Any?>, Any?>,
    @JvmField val receiver: Any?
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    /**
     * 0 before the start, 1 while block may be suspended, 2 once finished.
     */
    @JvmField var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException(HPCItHzb.RCkWESQatAvEZ.toString())
            }
            label = 2
            return result.getOrThrow()
        }
        label = 1
        result.getOrThrow()
        // Passing this as the continuation means a suspended block resumes back here with label 1.
        return block.invoke(receiver, this)
    }
}
