/*
 * Drives a subclass's single suspending run as a two-argument coroutine: invoke builds a fresh
 * copy through create and starts it, and invokeSuspend calls run once and passes the suspension
 * marker up.
 */
package app.action;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine shape of BaseActivity's jobs (h_2, l_2, ...): launched with a scope, each runs its
 * suspend job once for the activity and ends with Unit.
 */
abstract class ActivityJob extends SuspendLambda implements Function2<Object, Object, Object> {
    final BaseActivity activity;
    /**
     * This is 0 before the first step and 1 once run has been called, so a later resume skips
     * straight to the Unit result.
     */
    private int label;

    ActivityJob(BaseActivity activity, Continuation<?> completion) {
        super(2, (Continuation<Object>) completion);
        this.activity = activity;
    }

    abstract ActivityJob copy(Continuation<?> completion);

    abstract Object run(Continuation<? super Unit> continuation);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return copy(completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The scope argument is dropped, and each call gets its own copy, so one launch's step
        // state never leaks into another.
        return ((ActivityJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = run(this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
