/*
 * Acts as a no-argument callback whose action code selects the behaviour. Action 0 reads the
 * Compose state as a nullable list, and every other action writes a boolean into the same state
 * through updateState and returns Unit. Action 1 also logs an event after setting the state.
 */
package app.subscription2

import android.os.Bundle
import kotlin.jvm.internal.Lambda
import app.strings.MessageKeys

class SubscriptionStateUpdater(
    @JvmField val state: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val action: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val unit = Unit
        when (action) {
            0 -> return state.value as List<*>?
            1 -> {
                updateState()
                return unit
            }
            2 -> {
                updateState()
                return unit
            }
            3 -> {
                updateState()
                return unit
            }
            else -> {
                updateState()
                return unit
            }
        }
    }

    /**
     * Actions 1 and 3 store true; 2 and any other value, including 0 if this is called directly,
     * store false.
     */
    fun updateState() {
        val action = this.action
        val state = this.state
        when (action) {
            1 -> {
                state.value = true
                val bundle = Bundle()
                // The event is logged after the state write, with an empty bundle as its
                // parameters.
                oe.a_2.a().logEvent(MessageKeys.eventName, bundle)
                return
            }
            2 -> {
                state.value = false
                return
            }
            3 -> {
                state.value = true
                return
            }
            else -> {
                state.value = false
                return
            }
        }
    }
}
