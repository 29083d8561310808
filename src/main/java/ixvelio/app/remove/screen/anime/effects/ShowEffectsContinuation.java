/*
 * Runs as a two-argument coroutine body. invoke builds a fresh copy through create, carrying the
 * same enabled flag and activity with the new continuation, then calls invokeSuspend on that copy
 * with Unit. invokeSuspend makes one of the two dismiss calls and returns Unit.
 */
package ixvelio.app.remove.screen.anime.effects;

import app.action.BaseActivity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import coroutines.CoroutineUtils;

/**
 * Closes a dialog on the effect selection screen. enabled selects BaseActivity.dismissAllDialogs,
 * otherwise the activity's own dismissCurrentDialog. It never suspends.
 */
public final class ShowEffectsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final EffectSelectionActivity activity;

    public ShowEffectsContinuation(boolean enabled, EffectSelectionActivity activity, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowEffectsContinuation(enabled, activity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is cast to CoroutineScope and the second to Continuation, so
        // arguments of other types throw ClassCastException before any dialog is touched.
        return ((ShowEffectsContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        if (enabled) {
            activity.dismissAllDialogs();
        } else {
            activity.dismissCurrentDialog();
        }
        return Unit.INSTANCE;
    }
}
