package enhance;

import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;

import app.error.ErrorKind;

import dl.Unit;

import hl.Continuation;

import ho.CoroutineScope;

import app.coroutine.CoroutineSingletons;

import jl.SuspendLambda;

import ql.Function2;

import sh.CoroutineUtils;

public final class EnhanceImageCoroutine extends SuspendLambda implements
        Function2 {
    public final EnhanceImageActivity activity;

    public EnhanceImageCoroutine(EnhanceImageActivity activity, Continuation continuationImpl) {
        super(2, continuationImpl);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EnhanceImageCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        EnhanceImageCoroutine coroutine = (EnhanceImageCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        this.activity.showErrorDialog(ErrorKind.API, null, null);
        return Unit.INSTANCE;
    }
}
