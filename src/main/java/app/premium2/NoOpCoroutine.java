package app.premium2;

import java.util.List;

public final class NoOpCoroutine extends jl.i_2 implements ql.n_2 {

    @Override
    public final hl.f_2 create(Object obj, hl.f_2 continuation) {
        return new NoOpCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NoOpCoroutine noOpCoroutine = (NoOpCoroutine) create((List) obj, (hl.f_2) obj2);
        dl.a0_2 unit = dl.a0_2.a;
        noOpCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        il.a_2 coroutineState = il.a_2.COROUTINE_SUSPENDED;
        sh.m_2.v0(obj);
        return dl.a0_2.a;
    }

    public NoOpCoroutine(int i, hl.f_2 continuation) {
        super(i, continuation);
    }
}
