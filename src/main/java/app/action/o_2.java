/*
 * Wraps EventConsumer in ActivityJob's one-shot driver and passes this job as the continuation, so
 * EventConsumer's suspensions resume here.
 */
package app.action;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Runs the activity's initializer once (launchMainTask). It runs EventConsumer. */
final class o_2 extends ActivityJob {
    o_2(BaseActivity activity, Continuation<?> completion) {
        super(activity, completion);
    }

    @Override
    ActivityJob copy(Continuation<?> completion) {
        return new o_2(activity, completion);
    }

    @Override
    Object run(Continuation<? super Unit> c) {
        // A suspension marker is returned as it is.
        return EventConsumerKt.EventConsumer(activity, c);
    }
}
