package app.action;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Collects the view model's messages while the screen is started (onCreate). It runs RepeatOnStartedJob. */
final class h_2 extends ActivityJob {
    h_2(BaseActivity activity, Continuation<?> completion) {
        super(activity, completion);
    }

    @Override
    ActivityJob copy(Continuation<?> completion) {
        return new h_2(activity, completion);
    }

    @Override
    Object run(Continuation<? super Unit> c) {
        return new RepeatOnStartedJob(activity).run(c);
    }
}
