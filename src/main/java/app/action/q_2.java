package app.action;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The pause taken when there is no version config. It runs DelayedRetry. */
final class q_2 extends ActivityJob {
    q_2(BaseActivity activity, Continuation<?> completion) {
        super(activity, completion);
    }

    @Override
    ActivityJob copy(Continuation<?> completion) {
        return new q_2(activity, completion);
    }

    @Override
    Object run(Continuation<? super Unit> c) {
        return DelayedRetryKt.DelayedRetry(activity, c);
    }
}
