/*
 * Packs a callback and its operands into one Runnable so it can be posted and run later, with kind
 * choosing the action and target, arg and payload supplying what it acts on. The cast applied to
 * each operand depends on kind, so a mismatched constructor call fails with a ClassCastException
 * only when run executes. Kinds 0 to 11 each have a branch of their own, and any other value runs
 * the GPUImageFilter uniform branch. The constructors that take j_2 callbacks build kind 6 and
 * copy the callback list at construction.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.os.Bundle;
import android.support.v4.os.ResultReceiver;
import android.support.v4.os.ResultReceiverAccess;
import android.view.View;
import android.widget.Toast;

import androidx.activity.g_2;
import androidx.activity.result.f_2;
import androidx.emoji2.text.j_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.h0_2;
import androidx.recyclerview.widget.h2_2;
import androidx.recyclerview.widget.m0_2;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.work.impl.foreground.ForegroundServiceAccess;
import androidx.work.impl.foreground.SystemForegroundService;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.n0_2;
import com.airbnb.epoxy.o0_2;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.material.bottomsheet.BottomSheetAccess;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.main.ImageItemModel;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.main.EditorMainMenuEpoxyController.LayerRowModel;

import uj.q1_2;

// Runs one of several deferred callbacks, selected by kind.
public final class CallbackRunnable implements Runnable {
    /**
     * Operand whose type depends on kind, such as a ResultReceiver, Activity, adapter or toast
     * text; the list-based constructors set it to a Throwable or null.
     */
    public final Object target;
    /**
     * Integer operand reused per kind as a request code, notification id, toast duration, uniform
     * location or, for kind 6, a selector.
     */
    public final int arg;
    public final Object payload;
    /**
     * Not final, but only constructors assign it; run reads it once at the start.
     */
    public int kind;

    /**
     * Delegates to the list constructor, which null-checks and copies callbacks; the kind
     * assignment repeats the 6 already set there.
     */
    public CallbackRunnable(int i, ArrayList callbacks) {
        this(callbacks, i, null);
        kind = 6;
    }

    public CallbackRunnable(j_2 initCallback, int i) {
        // A single callback, required non-null, is wrapped in a one-element list.
        this((List) Arrays.asList(new j_2[]{Objects.requireNonNull(initCallback, "initCallback cannot be null")}), i, null);
        kind = 6;
    }


    public CallbackRunnable(Object target, int arg, Object payload, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.payload = payload;
    }

    public CallbackRunnable (Object payload, Object target, int arg, int kind) {
        super();
        this.kind = kind;
        this.payload = payload;
        this.target = target;
        this.arg = arg;
    }

    /**
     * overloadTag is never read; it lets this target-first signature coexist with the
     * payload-first (Object, Object, int, int) constructor.
     */
    public CallbackRunnable (Object target, Object payload, int arg, int kind, int overloadTag) {
        super();
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.arg = arg;
    }

    public CallbackRunnable(List list, int arg, Throwable target) {
        super();
        kind = 6;
        if (list == null)
            throw new NullPointerException("initCallbacks cannot be null");
        // Copying means later changes to the caller's list do not alter which callbacks run; the
        // callbacks themselves are shared.
        payload = new ArrayList(list);
        this.arg = arg;
        this.target = target;
    }

    @Override
    public final void run() {
        // Fields are copied into locals once; case 4 still rereads arg and payload from the
        // fields.
        int kind = this.kind;
        int arg = this.arg;
        Object target = this.target;
        Object payload = this.payload;
        int size = 0;
        switch (kind) {
            case 0: 
                ResultReceiverAccess.a((ResultReceiver)target, arg, (Bundle)payload);
                return;
            case 1: 
                f_2 registry;
                registry = (g_2)target;
                Object result = ((ActivityResultContract.SynchronousResult)payload).getValue();
                // registry.b maps the request code arg to a key; an unknown code drops the result.
                String str = (String) registry.b.get(arg);
                if (str == null) {
                    return;
                }
                androidx.activity.result.d_2 launchedKey = (androidx.activity.result.d_2) registry.f.get(str);
                // With a registered non-null callback, the result is delivered only if the key was
                // still in registry.e and is not stored either way, so a key already gone from e
                // loses the result.
                if (launchedKey != null) {
                    androidx.activity.result.a_2 callback = launchedKey.a;
                    if (callback != null) {
                        if (registry.e.remove(str))
                            callback.b(result);
                        return;
                    }
                }
                // Without a live callback the result is parked in registry.g under the key, and
                // the key is removed from registry.h.
                registry.h.remove(str);
                registry.g.put(str, result);
                return;
            // The failed IntentSender launch is reported with result code 0, the value of
            // Activity.RESULT_CANCELED, and the exception attached as an extra.
            case 2: 
                ((g_2)target)
                        .a(arg, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) payload));
                return;
            case 3: 
                ((o.f_2)target).b.onNavigationEvent(arg, (Bundle)payload);
                return;
            case 4: 
                // One grant value per requested permission, each PERMISSION_GRANTED (0) or
                // PERMISSION_DENIED (-1); two names give two results, and an empty array still
                // invokes the callback with no results.
                int[] results = new int[((String[])payload).length];
                // The activity must also implement OnRequestPermissionsResultCallback, or the
                // final cast fails after every check has run.
                Activity activity = (Activity)target;
                PackageManager packageManager = activity.getPackageManager();
                String packageName = activity.getPackageName();
                int length = ((String[])payload).length;
                size = 0;
                while (size < length) {
                    results[size] = packageManager.checkPermission(((String[])payload)[size], packageName);
                    ++size;
                    
                }
                ((androidx.core.app.ActivityCompat.OnRequestPermissionsResultCallback)activity).onRequestPermissionsResult(this.arg, (String[])this.payload, results);
                return;
            case 5: 
                f3.b_2 viewFinder = (f3.b_2)((c9.c_2)payload).a;
                // Does nothing when the a field of the payload is null.
                if (viewFinder != null)
                    viewFinder.o(arg);
                return;
            case 6: 
                List<j_2> listeners = (List)payload;
                int count = listeners.size();
                // arg 1 calls b on every listener and any other value calls a, in list order;
                // count is read once before the loop.
                if (arg != 1) {
                    size = 0;
                    while (size < count) {
                        ((j_2)listeners.get(size)).a();
                        ++size;
                        
                    }
                    return;
                }
                size = 0;
                while (size < count) {
                    ((j_2)listeners.get(size)).b();
                    ++size;
                    
                }
                return;
            case 7: 
                m0_2 adapter = (m0_2) target;
                RecyclerView recyclerView = adapter.r;
                // The swipe is handled only while the RecyclerView is attached and the payload's k
                // flag is false; otherwise run ends without retrying.
                if (recyclerView != null && recyclerView.isAttachedToWindow() && !((h0_2)payload).k) {
                    h2_2 viewHolder = ((h0_2)payload).e;
                    // Position -1 is RecyclerView.NO_POSITION, meaning the holder is no longer
                    // bound, so the swipe is dropped.
                    if (viewHolder.getAbsoluteAdapterPosition() == -1)
                        return;
                    // Posting this same runnable retries later with the same holder while item
                    // animations run.
                    RecyclerView.ItemAnimator itemAnimator = adapter.r.getItemAnimator();
                    if (itemAnimator != null && itemAnimator.isRunning())
                        adapter.r.post(this);
                    else {
                        // Retry later while any recover animation is still running.
                        int animationCount = adapter.p.size();
                        int index = 0;
                        while (index < animationCount) {
                            // Any entry of adapter.p whose l flag is false delays the whole swipe
                            // until the next post.
                            if (!((h0_2)adapter.p.get(index)).l) {
                                adapter.r.post(this);
                                return;
                            }
                            ++index;
                        }
                        i0_2 swipeCallback = (i0_2) adapter.m;
                        swipeCallback.getClass();
                        q1_2.s(viewHolder, "viewHolder");
                        o0_2 epoxyHolder = (o0_2) viewHolder;
                        epoxyHolder.a();
                        com.airbnb.epoxy.EpoxyModel model = epoxyHolder.b;
                        epoxyHolder.getAdapterPosition();
                        // A model for which h returns false ends run with an exception instead of
                        // being ignored.
                        if (!swipeCallback.h(model)) throw new IllegalStateException("A model was swiped that is not a valid target: " + String.valueOf(model.getClass()));
                        n0_2 touchCallback = (n0_2) swipeCallback;
                        // Only an h value of 1 dispatches; any other value ignores the swipe.
                        switch (touchCallback.h)
                        {
                            case 1:
                                final e1.g_2 listener = (e1.g_2)touchCallback.i;
                                listener.getClass();
                                Function1 onSwiped = listener.a;
                                // An ImageItemModel passes its item, and a LayerRowModel passes
                                // its item only when that item is an EditorMenuTextItem; other
                                // models are ignored.
                                if (model instanceof ImageItemModel) {
                                    EditorMenuImageItem imageItem = ((ImageItemModel)model).item;
                                    q1_2.r(imageItem, "item(...)");
                                    onSwiped.invoke(imageItem);
                                    return;
                                }
                                if (model instanceof LayerRowModel && ((LayerRowModel)model).getItem() instanceof EditorMenuTextItem) {
                                    EditorMenuTextItem textItem = (EditorMenuTextItem)((LayerRowModel)model).getItem();
                                    q1_2.r(textItem, "item(...)");
                                    onSwiped.invoke(textItem);
                                }
                                return;
                            default:
                                return;
                        }

                    }
                }
                return;
            // arg is the error code and target the Intent handed to the listener.
            case 8:
                ((ProviderInstaller.ProviderInstallListener)payload).onProviderInstallFailed(arg, (Intent) target);
                return;
            case 9:
                SystemForegroundService foregroundService = ((SystemForegroundService)target);
                // arg is the notification id and payload the Notification that is posted.
                ForegroundServiceAccess.e(foregroundService).notify(this.arg, (Notification) this.payload);
                return;
            case 10:
                // payload is the Context, target the text and arg the duration, such as
                // Toast.LENGTH_SHORT (0) or LENGTH_LONG (1).
                Toast.makeText((Context) payload, (String) target, arg).show();
                return;
            case 11:
                BottomSheetAccess.F((BottomSheetBehavior)target, (View)payload, arg, false);
                return;
            // Every kind outside 0 to 11 lands here, so target must be a GPUImageFilter and
            // payload a PointF.
            default:
                ((GPUImageFilter)target).ifNeedInit();
                // The point is sent as one vec2 at uniform location arg, e.g. PointF(0.5, 0.25)
                // becomes {0.5, 0.25}.
                float[] coordinates = new float[2];
                coordinates[0] = ((PointF)payload).x;
                coordinates[1] = ((PointF)payload).y;
                GLES20.glUniform2fv(arg, 1, coordinates, 0);
                return;

        }
    }
}
