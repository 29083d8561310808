/*
 * A suspend lambda of arity 2 whose create ignores the incoming value and builds a fresh instance
 * on the given continuation; invoke creates one and runs invokeSuspend with Unit, which hands the
 * resume result to sh.m_2.v0 and finishes with Unit.
 */
package app.premium2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Receives billing plan lists and does nothing with them.
public final class BillingPlansCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public BillingPlansCollector(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is not stored, so each new instance starts without the plans list it
        // was created for.
        return new BillingPlansCollector(2, completion);
    }

    @Override
    public final Object invoke(Object plans, Object completion) {
        return ((BillingPlansCollector) create((List) plans, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        sh.m_2.v0(result);
        return Unit.INSTANCE;
    }
}
