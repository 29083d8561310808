package app.ui.coroutine;

import auth.AnalyticsTracker;

import app.strings.MessageKeys;

import dl.a0_2;

import ql.k_2;

import sh.m_2;

/**
 * Coroutine body that asks the owner's tracker to fetch and returns the fetch result.
 */
public final class FetchSuspendLambda extends jl.i_2 implements k_2 {
    public int label;
    public final DataLoader owner;

    // label 0 starts the fetch, label 1 resumes with its result
    @Override
    public final Object invokeSuspend(Object obj) {
        il.a_2 coroutineState = il.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Any label other than 0 or 1 means the body was resumed in a state it never
                // enters.
                throw new IllegalStateException(MessageKeys.illegalStateMessage);
            }
            m_2.v0(obj);
        } else {
            m_2.v0(obj);
            AnalyticsTracker analyticsTracker = this.owner.tracker;
            // label is set to 1 before the call. When fetch suspends and later resumes, the resume
            // branch runs instead of starting a second fetch.
            this.label = 1;
            obj = analyticsTracker.fetch(this);
            if (obj == coroutineState) {
                return coroutineState;
            }
        }
        return obj;
    }

    public FetchSuspendLambda(DataLoader owner, hl.f_2 continuation) {
        super(1, continuation);
        this.owner = owner;
    }

    @Override
    public final hl.f_2 create(hl.f_2 continuation) {
        return new FetchSuspendLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // Each invoke builds a fresh instance through create, so every run starts at label 0.
        return ((FetchSuspendLambda) create((hl.f_2) continuation)).invokeSuspend(a0_2.a);
    }
}
