package ixvelio.app.remove.screen.anime.effects;

import app.action.BaseActivity;
import app.coroutine.CoroutineState;

import lang.Unit;

import scopes.CoroutineScope;

import continuations.Continuation2;

import lambdas.SuspendLambda;

import functions.ContentFunction;

import failures.CoroutineUtils;

/**
 * Closes a dialog on the effect selection screen. enabled selects BaseActivity.dismissDialog,
 * otherwise the activity's own dismissCurrentDialog. It never suspends.
 */
public final class ShowEffectsContinuation extends SuspendLambda implements ContentFunction {
    public final boolean enabled;
    public final EffectSelectionActivity activity;

    public ShowEffectsContinuation(boolean enabled, EffectSelectionActivity activity, Continuation2 continuation) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.enabled = enabled;
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ShowEffectsContinuation(enabled, activity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowEffectsContinuation) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any dialog is touched.
        CoroutineUtils.throwOnFailure(result);
        if (enabled) {
            BaseActivity.dismissDialog(activity);
        } else {
            activity.dismissCurrentDialog();
        }
        return Unit.INSTANCE;
    }
}
