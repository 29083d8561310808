/*
 * A suspend lambda over a list that does no work: each call builds a fresh instance, runs its body
 * once and returns Unit without suspending.
 */
package app.premium2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NoOpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoOpCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The list argument is cast but never stored, so its contents are ignored; an argument
        // that is not a List still fails the cast.
        NoOpCoroutine noOpCoroutine = (NoOpCoroutine) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is discarded and Unit is returned directly.
        noOpCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        sh.m_2.v0(obj);
        return Unit.INSTANCE;
    }

    public NoOpCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
