/*
 * Runs as a coroutine body that shows the activity's API error dialog and finishes without
 * suspending. create makes a new instance bound to the same activity. invoke builds one and runs
 * invokeSuspend right away with Unit.
 */
package enhance;

import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;

import outcome.ErrorKind;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class EnhanceImageCoroutine extends SuspendLambda implements
        Function2<Object, Object, Object> {
    public final EnhanceImageActivity activity;

    public EnhanceImageCoroutine(EnhanceImageActivity activity, Continuation continuationImpl) {
        // Arity 2 matches the scope and completion arguments of Function2.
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
        // Whatever invokeSuspend returns is dropped, so invoke always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so the dialog is shown only when resuming
        // normally.
        ResultKt.throwOnFailure(result);
        this.activity.showErrorDialog(ErrorKind.API, null, null);
        return Unit.INSTANCE;
    }
}
