/*
 * Passes each value an upstream flow emits on to a downstream collector, after FlowTransform.map
 * converts it according to kind. emit is written out as a suspend state machine. At label 0 it
 * forwards the converted value, and it returns the suspension marker if the downstream emit
 * suspends. When resumed at label 1, it only rethrows a failure carried in the result and then
 * finishes with Unit.
 */
package app.util3;

import app.editor.preview.EmitContinuation;
import app.flows.FlowTransform;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector FlowTransform hands to its upstream flow: each value, mapped by kind, goes on to
 * the downstream collector; emit suspends while the downstream one does (EmitContinuation).
 */
public final class CollectAdapter implements FlowCollector {
    public final FlowCollector downstream;
    public final int kind;

    public CollectAdapter(FlowCollector downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        EmitContinuation emitContinuation;
        // An EmitContinuation whose label has its sign bit set is taken as this call being
        // re-entered, and clearing the bit restores the step to resume at. Any other continuation
        // starts a fresh frame.
        if (continuation instanceof EmitContinuation && (((EmitContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            emitContinuation = (EmitContinuation) continuation;
            emitContinuation.label -= Integer.MIN_VALUE;
        } else {
            emitContinuation = new EmitContinuation(this, continuation);
        }
        Object result = emitContinuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (emitContinuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label becomes 1 before the downstream call, so a resumption after suspension
                // lands in case 1 rather than emitting the value again.
                emitContinuation.label = 1;
                if (this.downstream.emit(FlowTransform.map(this.kind, value), emitContinuation) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
