package app.action;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Collects the screen state while the screen is started (onCreate). It runs LifecycleCollector. */
final class l_2 extends ActivityJob {
    l_2(BaseActivity activity, Continuation<?> completion) {
        super(activity, completion);
    }

    @Override
    ActivityJob copy(Continuation<?> completion) {
        return new l_2(activity, completion);
    }

    @Override
    Object run(Continuation<? super Unit> c) {
        return LifecycleCollectorKt.LifecycleCollector(activity, c);
    }
}
