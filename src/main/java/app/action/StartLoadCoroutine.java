/*
 * Suspend lambda object bound to a BaseActivity. invoke builds a fresh copy through create, which
 * stores the scope passed in, and then runs that copy's body once on the caller's thread.
 */
package app.action;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import uj.CoroutineLaunchers;

/**
 * StartLoadCoroutine：在收到的 scope 中启动 CollectMessagesJob。
 */
public final class StartLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. An instance made by the constructor alone keeps it null, so
     * invokeSuspend has to run on a copy produced by create.
     */
    public Object scope;
    public final BaseActivity activity;

    public StartLoadCoroutine(BaseActivity activity, Continuation c) { super(2, c); this.activity = activity; }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        StartLoadCoroutine coroutine = new StartLoadCoroutine(this.activity, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs the body directly and always returns Unit, never a suspended marker, because
        // launching returns without waiting for the job.
        StartLoadCoroutine coroutine = (StartLoadCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // If the lambda is resumed with a failed result, this rethrows that failure before
        // anything is launched.
        ResultKt.throwOnFailure($result);
        // Each call starts a separate job in the stored scope, so invoking this lambda twice
        // starts message collection twice.
        CoroutineLaunchers.launch((CoroutineScope) this.scope, null, 0, (Function2) (s, c) -> new CollectMessagesJob(activity).run((Continuation) c), 3);
        return Unit.INSTANCE;
    }
}
