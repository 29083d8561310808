/*
 * Wraps the owner's tracker fetch as a one-argument suspend function in Kotlin's coroutine
 * state-machine form. invoke builds a fresh copy bound to the given continuation through create,
 * then runs invokeSuspend. In invokeSuspend, label 0 starts the fetch and label 1 returns the
 * result delivered on resumption.
 */
package app.ui.coroutine;

import auth.AnalyticsTracker;

import app.strings.MessageKeys;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import sh.m_2;

public final class FetchSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    public final DataLoader owner;

    // label 0 starts the fetch, label 1 resumes with its result
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Any label other than 0 or 1 throws IllegalStateException.
                throw new IllegalStateException(MessageKeys.resumeBeforeInvokeMessage);
            }
            m_2.v0(obj);
        } else {
            m_2.v0(obj);
            AnalyticsTracker analyticsTracker = this.owner.tracker;
            // label is advanced before fetch is called. If fetch suspends, the later resume enters
            // the label 1 branch and returns the delivered value instead of fetching again.
            this.label = 1;
            obj = analyticsTracker.fetch(this);
            if (obj == coroutineState) {
                // COROUTINE_SUSPENDED is returned unchanged so the caller suspends as well.
                return coroutineState;
            }
        }
        return obj;
    }

    public FetchSuspendLambda(DataLoader owner, Continuation continuation) {
        super(1, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each call gets its own instance, so label state is never shared between runs.
        return new FetchSuspendLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((FetchSuspendLambda) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
