/*
 * Carries a uri and the tapped view into an ActivityJob, so LoadWatermarkJob runs as one coroutine
 * step on this job's continuation.
 */
package app.action;

import android.net.Uri;
import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** showImageUri's job: LoadWatermarkJob with the picture's uri and the tapped view. */
final class c0_2 extends ActivityJob {
    final Uri uri;
    final View trigger;

    c0_2(BaseActivity activity, Uri uri, View trigger, Continuation<?> completion) {
        super(activity, completion);
        this.uri = uri;
        this.trigger = trigger;
    }

    @Override
    ActivityJob copy(Continuation<?> completion) {
        // Each launch gets a copy holding the same uri and view, with its own step state.
        return new c0_2(activity, uri, trigger, completion);
    }

    @Override
    Object run(Continuation<? super Unit> c) {
        return new LoadWatermarkJob(activity, uri, trigger).run(c);
    }
}
