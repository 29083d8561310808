package app.premium2;

import java.util.List;

// Receives billing plan lists and does nothing with them.
public final class BillingPlansCollector extends jl.i_2 implements ql.n_2 {
    public BillingPlansCollector(int arity, hl.f_2 completion) {
        super(arity, completion);
    }

    @Override
    public final hl.f_2 create(Object value, hl.f_2 completion) {
        // The incoming plan list is ignored and arity is fixed at 2, matching the two arguments
        // invoke receives; each invoke call runs on a fresh instance.
        return new BillingPlansCollector(2, completion);
    }

    @Override
    public final Object invoke(Object plans, Object completion) {
        return ((BillingPlansCollector) create((List) plans, (hl.f_2) completion)).invokeSuspend(dl.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        il.a_2 suspended = il.a_2.COROUTINE_SUSPENDED;
        sh.m_2.v0(result);
        return dl.a0_2.a;
    }
}
