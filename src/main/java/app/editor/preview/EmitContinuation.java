/*
 * Continuation holding the state of a suspended call to a CollectAdapter's emit. On resumption it
 * records the result, sets the sign bit of label and calls emit again with itself as the
 * continuation.
 */
package app.editor.preview;

import app.util3.CollectAdapter;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final CollectAdapter source;
    public Object result;
    public int label;

    public EmitContinuation(CollectAdapter collectAdapter, Continuation continuation2) {
        super(continuation2);
        this.source = collectAdapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
