/*
 * Routes values from a flow into one of three receivers: an EventSender's channel, an
 * AsyncImagePainter through updateState, or a RemoveScreen's pickup callbacks. The $classId given
 * at construction fixes that route for the adapter's lifetime. emit casts both delegate and value,
 * so a mismatched pair fails with a ClassCastException at the first emission, not at construction.
 * equals and hashCode both go through getFunctionDelegate, which builds a new function reference
 * on each call. Two adapters therefore compare by the receiver and target method of those
 * references, not by identity.
 */
package app.collect

import kotlin.Function as FunctionType
import kotlin.jvm.internal.FunctionAdapter as g_2
import kotlinx.coroutines.flow.FlowCollector
import painter.AsyncImagePainter
import painter.PainterState
import painter.updateState
import remove.RemoveScreen
import screenstate.PickupCanceled
import screenstate.PickupIdle
import screenstate.PickupImageState
import screenstate.PickupPermissionDenied
import screenstate.PickupSuccess

/**
 * One collector type serves three targets. $classId picks which delegate emit forwards to and
 * which function reference getFunctionDelegate() describes.
 */
final class FunctionAdapter(@JvmField val delegate: Any, @JvmField val `$classId`: Int) : FlowCollector<Any?>, g_2 {
    override suspend fun emit(value: Any?) {
        when (this.`$classId`) {
            // The value must be an Event, and emit does not complete until channel.send completes.
            0 -> (delegate as EventSender).channel.send(value as Event)
            1 -> (delegate as AsyncImagePainter).updateState(value as PainterState)
            else -> {
                val event = value as PickupImageState
                val stateHandler = (this.delegate as RemoveScreen)
                // The three singleton states are matched with ==. PickupIdle matches, but no
                // callback is called for it.
                if (event == PickupCanceled.instance) {
                    stateHandler.onPickupCanceled()
                } else if (event == PickupIdle.instance) {
                    // nothing to handle in this state
                } else if (event == PickupPermissionDenied.instance) {
                    stateHandler.onPickupPermissionDenied()
                } else if (event is PickupSuccess) {
                    stateHandler.onPickupSuccess(event)
                } else {
                    // Any PickupImageState not matched above goes to onPickupError unchanged.
                    stateHandler.onPickupError(event)
                }
            }
        }
    }

    /**
     * Equal to any FlowCollector that also implements g_2 whose getFunctionDelegate() compares
     * equal, whatever its $classId. The three branches are identical.
     */
    override fun equals(p0: Any?): Boolean {
        when (this.`$classId`) {
            0 -> {
                // The other object must be both a FlowCollector and a g_2. Otherwise the result is
                // false, even if it forwards to the same delegate.
                if (p0 !is FlowCollector<*> || p0 !is g_2) {
                    return false
                } else {
                    return this.getFunctionDelegate() == (p0 as g_2).getFunctionDelegate()
                }
            }

            1 -> {
                if (p0 !is FlowCollector<*> || p0 !is g_2) {
                    return false
                } else {
                    return this.getFunctionDelegate() == (p0 as g_2).getFunctionDelegate()
                }
            }

            else -> {
                if (p0 !is FlowCollector<*> || p0 !is g_2) {
                    return false
                } else {
                    return this.getFunctionDelegate() == (p0 as g_2).getFunctionDelegate()
                }
            }
        }
    }

    /**
     * Each call returns a new reference object bound to the delegate as receiver, with 2 as its
     * arity. Equality between such references compares receiver, owner, name and signature, which
     * is why equals can rely on it.
     */
    override fun getFunctionDelegate(): FunctionType<*> {
        when (this.`$classId`) {
            0 -> return kotlin.jvm.internal.FunctionReferenceImpl(
                2, delegate as EventSender, EventSender::class.java,
                "send", "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
            )
            1 -> return kotlin.jvm.internal.AdaptedFunctionReference(
                2, delegate as AsyncImagePainter, AsyncImagePainter::class.java,
                "updateState", "updateState(Lcoil/compose/AsyncImagePainter\u0024State;)V", 4
            )
            else -> return kotlin.jvm.internal.AdaptedFunctionReference(
                2, delegate as RemoveScreen, RemoveScreen::class.java,
                "handlePickupImageResult", "handlePickupImageResult(Lsnapedit/app/remove/screenstate/PickupImageState;)V", 4
            )
        }
    }

    /**
     * Hashes getFunctionDelegate() so that adapters which are equal also hash alike, matching equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
