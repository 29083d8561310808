package app.action;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Hands the view model's events to the screen (end of onCreate). It runs ObserveStateJob. */
final class r_2 extends ActivityJob {
    r_2(BaseActivity activity, Continuation<?> completion) {
        super(activity, completion);
    }

    @Override
    ActivityJob copy(Continuation<?> completion) {
        return new r_2(activity, completion);
    }

    @Override
    Object run(Continuation<? super Unit> c) {
        return new ObserveStateJob(activity).run(c);
    }
}
