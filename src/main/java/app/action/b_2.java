/*
 * Carries the parent view and bitmap into an ActivityJob, so ApplyWatermarkJob runs under the
 * activity's coroutine with this job's continuation.
 */
package app.action;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** showImageBitmap's job: ApplyWatermarkJob with the view and the bitmap. */
final class b_2 extends ActivityJob {
    final ViewGroup parent;
    final Bitmap bitmap;

    b_2(BaseActivity activity, ViewGroup parent, Bitmap bitmap, Continuation<?> completion) {
        super(activity, completion);
        this.parent = parent;
        this.bitmap = bitmap;
    }

    @Override
    ActivityJob copy(Continuation<?> completion) {
        // Each copy keeps the same view and bitmap, so a relaunch applies onto the same parent.
        return new b_2(activity, parent, bitmap, completion);
    }

    @Override
    Object run(Continuation<? super Unit> c) {
        return new ApplyWatermarkJob(activity, parent, bitmap).run(c);
    }
}
