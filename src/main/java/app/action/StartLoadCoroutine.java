package app.action;

import dl.Unit;
import hl.Continuation;
import ho.CoroutineScope;
import jl.SuspendLambda;
import ql.ContentFunction;
import sh.CoroutineUtils;
import uj.CoroutineLaunchers;

/**
 * StartLoadCoroutine：在收到的 scope 中启动 CollectMessagesJob。
 */
public final class StartLoadCoroutine extends SuspendLambda implements ContentFunction {
    public Object scope;
    public final BaseActivity activity;

    /**
     * Arity 2 matches invoke, which takes a scope and a continuation.
     */
    public StartLoadCoroutine(BaseActivity activity, Continuation c) { super(2, c); this.activity = activity; }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        StartLoadCoroutine coroutine = new StartLoadCoroutine(this.activity, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a new instance bound to the given scope, so the instance created in the
        // constructor is never run itself.
        StartLoadCoroutine coroutine = (StartLoadCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineUtils.throwOnFailure($result);
        // CollectMessagesJob becomes a child of the received scope. This returns at once, without
        // waiting for the collection to finish.
        CoroutineLaunchers.launch((CoroutineScope) this.scope, null, 0, new CollectMessagesJob(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
