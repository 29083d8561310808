package app.action;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The pause taken when the version check shows no dialog. It runs DelayedRefresh. */
final class p_2 extends ActivityJob {
    p_2(BaseActivity activity, Continuation<?> completion) {
        super(activity, completion);
    }

    @Override
    ActivityJob copy(Continuation<?> completion) {
        return new p_2(activity, completion);
    }

    @Override
    Object run(Continuation<? super Unit> c) {
        return DelayedRefreshKt.DelayedRefresh(activity, c);
    }
}
