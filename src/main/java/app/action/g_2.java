package app.action;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Sets up the watermark container (end of onCreate). It runs WatermarkSetupJob. */
final class g_2 extends ActivityJob {
    g_2(BaseActivity activity, Continuation<?> completion) {
        super(activity, completion);
    }

    @Override
    ActivityJob copy(Continuation<?> completion) {
        return new g_2(activity, completion);
    }

    @Override
    Object run(Continuation<? super Unit> c) {
        return new WatermarkSetupJob(activity).run(c);
    }
}
